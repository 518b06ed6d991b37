// Stand-in for UMP's OnConsentFormLoadSuccessListener: a() with the loaded form.
package t5;

public interface c_2 {
    void a(y3.h_2 form);
}

// Stand-in for UMP's ConsentRequestParameters and its builder (one class here): the under-age-of-consent tag.
package t5;

public final class a_2 {
    public boolean a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}

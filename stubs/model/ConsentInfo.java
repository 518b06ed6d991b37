// Stand-in for the UMP consent SDK's consent-info value: passed to ConsentCallback, it carries
// nothing here.
package model;

public class ConsentInfo {
}

// Stand-in for Play services' Api.Client: a client a remote call runs against.
package k3;

public interface i_2 {
}

// Stand-in for Play services' sign-in client builder (held by the sign-in coordinator).
package g7;

public class a_2 {
}

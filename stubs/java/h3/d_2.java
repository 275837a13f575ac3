// Stand-in for the image library's (Fresco) pipeline controller builder that image views use.
package h3;

import l3.f_2;

public class d_2 extends f_2 {
}

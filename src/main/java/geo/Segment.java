/*
 * Joins two points by a pixel line through a Repere; it stores the points themselves, so drawing
 * follows their later moves.
 */
package geo;

import java.awt.Graphics;

public class Segment {
	Pt A,B;
	public Segment() {
        }
	public Segment(Pt A,Pt B) {
        MAJ(A,B);
        }
	public void MAJ(Pt A,Pt B) {
        this.A=A;
        this.B=B;
        }
	public void trace(String nom,Repere R,Graphics g) {
        g.drawLine(R.pixelX(A.x),R.pixelY(A.y),R.pixelX(B.x),R.pixelY(B.y));
        }
}

/*
 * Holds a circle as a centre and a radius measured to a second point, and draws it in pixels.
 */
package geo;

import java.awt.Graphics;

public class Cercle {
	Pt centre;
	double rayon;
	public Cercle(Pt centre,Pt p) {
        MAJ(centre,p);
        }
	public void MAJ(Pt centre,Pt p) {
        this.centre=centre;
        // The radius is stored as a number, so it follows p only when MAJ runs again.
        rayon=centre.distance(p);
        }
	public void trace(String nom,Repere R,Graphics g) {
        // Top-left corner uses centre.y+rayon because screen y runs downward.
        g.drawOval(R.pixelX(centre.x-rayon),R.pixelY(centre.y+rayon),
            (int)Math.round(2*rayon*R.ux),(int)Math.round(2*rayon*R.uy));
        }
}

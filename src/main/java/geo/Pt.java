package geo;

import java.awt.Graphics;

public class Pt {
	public double x,y;
	public Pt(double x,double y) {
        this.x=x;
        this.y=y;
        }
	public double distance(Pt p) {
        return Math.hypot(p.x-x,p.y-y);
        }
	//image de ce point par la symetrie de centre c
	public Pt symetrie(Pt c) {
        return new Pt(2*c.x-x,2*c.y-y);
        }
	public void trace(String nom,Repere R,Graphics g) {
        int px=R.pixelX(x), py=R.pixelY(y);
        g.fillOval(px-2,py-2,5,5);
        g.drawString(nom,px+4,py-4);
        }
}

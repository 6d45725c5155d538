package geo;

import java.awt.Graphics;

/**
 * Repere de l'ecran : le pixel (x0,y0) est l'origine, la zone de dessin fait XMAX x YMAX pixels,
 * ux et uy sont les pixels par unite ; y croit vers le haut de l'ecran.
 */
public class Repere {
	public int XMAX,YMAX;
	int x0,y0,ux,uy;
	public Repere(int x0,int y0,int xmax,int ymax,int ux,int uy) {
        MAJ(x0,y0,xmax,ymax,ux,uy);
        }
	public void MAJ(int x0,int y0,int xmax,int ymax,int ux,int uy) {
        this.x0=x0;
        this.y0=y0;
        XMAX=xmax;
        YMAX=ymax;
        this.ux=ux;
        this.uy=uy;
        }
	//conversions unites <-> pixels
	public int pixelX(double x) {
        return x0+(int)Math.round(x*ux);
        }
	public int pixelY(double y) {
        return y0-(int)Math.round(y*uy);
        }
	public double reelX(int px) {
        return (double)(px-x0)/ux;
        }
	public double reelY(int py) {
        return (double)(y0-py)/uy;
        }
	public void cadre(Graphics g) {
        g.drawRect(0,0,XMAX-1,YMAX-1);
        }
}

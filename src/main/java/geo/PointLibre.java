package geo;

public class PointLibre extends Pt {
	public boolean deplace;
	public PointLibre(double x,double y) {
        super(x,y);
        }
	//vrai si le pixel (px,py) est a 4 pixels au plus du point
	public boolean zone(int px,int py,Repere R) {
        return Math.abs(px-R.pixelX(x))<=4 && Math.abs(py-R.pixelY(y))<=4;
        }
	public void bouge(int px,int py,Repere R) {
        if (deplace) {
            x=R.reelX(px);
            y=R.reelY(py);
            }
        }
}

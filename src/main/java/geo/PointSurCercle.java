package geo;

public class PointSurCercle extends PointLibre {
	double angle;
	Cercle c;
	public PointSurCercle(double angle,Cercle c) {
        super(0.,0.);
        this.angle=angle;
        this.c=c;
        MAJ();
        }
	//replace le point sur le centre et le rayon actuels du cercle
	public void MAJ() {
        x=c.centre.x+c.rayon*Math.cos(angle);
        y=c.centre.y+c.rayon*Math.sin(angle);
        }
	//le point prend l'angle du pixel vu du centre
	public void bouge(int px,int py,Repere R) {
        if (deplace) {
            angle=Math.atan2(R.reelY(py)-c.centre.y,R.reelX(px)-c.centre.x);
            MAJ();
            }
        }
}

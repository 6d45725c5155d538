package geo;

/** La droite passant par M, de direction (dx,dy). */
public class Droite {
	Pt M;
	double dx,dy;
	Droite(Pt M,double dx,double dy) {
        this.M=M;
        this.dx=dx;
        this.dy=dy;
        }
	//bissectrice de l'angle ABC : par B, dirigee par la somme des vecteurs unitaires de B vers A et de B vers C
	public static Droite bissectrice(Pt A,Pt B,Pt C) {
        double a=B.distance(A), c=B.distance(C);
        return new Droite(B,(A.x-B.x)/a+(C.x-B.x)/c,(A.y-B.y)/a+(C.y-B.y)/c);
        }
	//point commun : M+t(dx,dy) = d.M+s(d.dx,d.dy)
	public Pt intersection(Droite d) {
        double t=((d.M.x-M.x)*d.dy-(d.M.y-M.y)*d.dx)/(dx*d.dy-dy*d.dx);
        return new Pt(M.x+t*dx,M.y+t*dy);
        }
}

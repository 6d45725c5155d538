/*
 * Checks small hand-computed cases of point symmetry, the incircle centre found from two
 * bisectors, pixel conversions after MAJ, and bouge doing nothing while deplace is false.
 */
package geo;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules that the jobs of danois rest on. */
public class RegleTest {
	@Test
	public void symetrieDeCentreC() {
        // (2*3-1, 2*(-1)-2) = (5,-4).
        Pt p=new Pt(1,2).symetrie(new Pt(3,-1));
        assertEquals(5,p.x,0);
        assertEquals(-4,p.y,0);
        }
	@Test
	public void bissectricesSeCoupentAuCentreInscrit() {
        //triangle rectangle de cotes 3, 4, 5 : rayon inscrit 1
        Pt A=new Pt(0,0), B=new Pt(4,0), C=new Pt(0,3);
        // For this right triangle the incircle centre sits at (r,r) = (1,1).
        Pt i=Droite.bissectrice(B,A,C).intersection(Droite.bissectrice(A,B,C));
        assertEquals(1,i.x,1e-12);
        assertEquals(1,i.y,1e-12);
        }
	@Test
	public void conversionsApresMAJ() {
        Repere R=new Repere(0,0,10,10,1,1);
        R.MAJ(200,150,400,300,10,20);
        // 200+3*10 = 230 and 150-2*20 = 110; converting back gives exactly 3 and 2.
        assertEquals(230,R.pixelX(3));
        assertEquals(110,R.pixelY(2));
        assertEquals(3,R.reelX(230),0);
        assertEquals(2,R.reelY(110),0);
        }
	@Test
	public void bougeSansDeplaceNeFaitRien() {
        Repere R=new Repere(200,200,400,400,10,10);
        PointLibre P=new PointLibre(3,4);
        PointSurCercle A=new PointSurCercle(0,new Cercle(new Pt(0,0),P));
        P.bouge(0,0,R);
        A.bouge(0,0,R);
        assertEquals(3,P.x,0);
        assertEquals(4,P.y,0);
        // A sits at angle 0 on radius 5, hence (5,0).
        assertEquals(5,A.x,0);
        assertEquals(0,A.y,0);
        }
}

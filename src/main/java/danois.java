/*
 * Draws, in a resizable window, a circle built from the origin O and the draggable point P, four
 * draggable points A, B, C, D placed on that circle with their quadrilateral, and points derived
 * from them through the geo library's symetrie, bissectrice and intersection calls, plus eight
 * green segments joining some of those points. All geometry sits in static fields that paint
 * recomputes from A, B, C, D and P on every repaint. The result is drawn into an offscreen image
 * that is copied to the window at the end. Mouse handlers pick the point under the cursor on
 * press, pass drag coordinates to the points, and request a repaint.
 */
import geo.Cercle;
import geo.Droite;
import geo.PointLibre;
import geo.PointSurCercle;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class danois extends JFrame implements MouseListener,MouseMotionListener {
	static final long serialVersionUID = 220904L;
	/**
	 * Offscreen image and its Graphics, always replaced together when the window size changes.
	 */
	static Image img;
	static Graphics offscreen;
	static Repere R;
	static Pt O,A1,B1,C1,B2,C2,D2,B3,D3;
	static PointLibre P;
	static Cercle c;
	static PointSurCercle A,B,C,D;
	static Segment AB,BC,CD,DA,a3a2,c2c3,c1c4,b4b1,a3b4,a4b3,a1b2,a2b1;
	static Droite C1BA,B1AC,A1CB,C1BD,C2DB,B2CD,D2AC,A1CD,C2DA,D2AB,D3BA,B3DA,bac,acb,acd,cda,bdc,dbc,abd,bad;
	static Pt a1,b1,c1,a2,b2,c2,a3,b3,c3,a4,b4,c4,d1,d2,d3,d4;
	/**
	 * Distances from O to a3, a4 and c2, recomputed on each paint to decide which points the green
	 * segments join.
	 */
	double na3,na4,nc2;
	/**
	 * Size the buffer was last built for; both start at zero, and img starts null, so the first
	 * paint always builds the buffer.
	 */
	int gw,gh;
	public danois(String s) {
        super(s);
        addMouseMotionListener(this);
        addMouseListener(this);
        setBackground(Color.white);
    }
	/**
	 * Goes straight to paint, which redraws the whole buffer every time.
	 */
	public void update(Graphics g) {
        paint(g);
        }
	public void paint(Graphics g) {
        if (img==null || gw!=getSize().width || gh!=getSize().height) {
            gw=getSize().width;
            gh=getSize().height;
            // Releases the old buffer's Graphics before a new image and Graphics replace it.
            if (offscreen!=null) offscreen.dispose();
            img=createImage(gw,gh);
            offscreen=img.getGraphics();
            offscreen.setFont(new Font("Arial",Font.PLAIN, 10));
            // R is null only on the first build, so the geometry objects are created once and keep
            // their dragged positions across resizes; later resizes only pass the new size to R
            // through MAJ.
            if (R==null) {
                // For a 400 by 400 window the first two arguments are 200 and 200, half the width
                // and height.
                R=new Repere(gw/2,gh/2,gw,gh , 10,10);
                O=new Pt(0.,0.);
                P=new PointLibre(5.5,0.);
                c=new Cercle(O,P);
                A=new PointSurCercle(.8,c);
                B=new PointSurCercle(2.3,c);
                C=new PointSurCercle(-3.,c);
                D=new PointSurCercle(-1.2,c);
                AB=new Segment(A,B);
                BC=new Segment(B,C);
                CD=new Segment(C,D);
                DA=new Segment(D,A);
                // These eight start empty and receive their endpoints from MAJ in the branch
                // below, before any of them is traced.
                a3a2=new Segment();
                c2c3=new Segment();
                c1c4=new Segment();
                b4b1=new Segment();
                a3b4=new Segment();
                a4b3=new Segment();
                a1b2=new Segment();
                a2b1=new Segment();
               }
            else
                R.MAJ(gw/2,gh/2,gw,gh , 10,10) ;
            }
        // The refresh follows the construction order: c was built from O and P, A to D were built
        // on c, and the segments from A to D.
        c.MAJ(O,P);
        A.MAJ();
        B.MAJ();
        C.MAJ();
        D.MAJ();
        AB.MAJ(A,B);
        BC.MAJ(B,C);
        CD.MAJ(C,D);
        DA.MAJ(D,A);
        // calcul de a1,b1,c1,a2,b2,c2,a3,b3,c3,a4,b4,c4,d1,d2,d3,d4
        //a1,b1,c1
        A1=A.symetrie(C);
        B1=B.symetrie(A);
        C1=C.symetrie(B);
        C1BA=Droite.bissectrice(C1,B,A);
        B1AC=Droite.bissectrice(B1,A,C);
        A1CB=Droite.bissectrice(A1,C,B);
        a1=C1BA.intersection(B1AC);
        b1=B1AC.intersection(A1CB);
        c1=A1CB.intersection(C1BA);
        //a2,b2,c2
        B2=B.symetrie(C);
        C2=C.symetrie(D);
        C1BD=Droite.bissectrice(D,B,C1);
        C2DB=Droite.bissectrice(C2,D,B);
        B2CD=Droite.bissectrice(B2,C,D);
        a2=C1BD.intersection(C2DB);
        b2=C2DB.intersection(B2CD);
        c2=B2CD.intersection(C1BD);
        //a3,b3,c3
        D2=D.symetrie(A);
        D2AC=Droite.bissectrice(D2,A,C);
        A1CD=Droite.bissectrice(A1,C,D);
        C2DA=Droite.bissectrice(C2,D,A);
        a3=D2AC.intersection(A1CD);
        b3=A1CD.intersection(C2DA);
        c3=C2DA.intersection(D2AC);
        //a4,b4,c4
        B3=B.symetrie(D);
        D3=D.symetrie(B);
        D2AB=Droite.bissectrice(D2,A,B);
        D3BA=Droite.bissectrice(D3,B,A);
        B3DA=Droite.bissectrice(B3,D,A);
        a4=D2AB.intersection(D3BA);
        b4=D3BA.intersection(B3DA);
        c4=B3DA.intersection(D2AB);
        // Only these three derived points are measured; the largest distance selects the endpoint
        // set below.
        na3=O.distance(a3);
        na4=O.distance(a4);
        nc2=O.distance(c2);
        //choix des extremites des segments selon le point le plus eloigne de O parmi a3, a4, c2
        if(na3>=na4 && na3>=nc2) {
                        a3a2.MAJ(a3,a2);
                        c2c3.MAJ(c2,c3);
                        c1c4.MAJ(c1,c4);
                        b4b1.MAJ(b4,b1);
                        a3b4.MAJ(a3,b4);
                        a4b3.MAJ(a4,b3);
                        a1b2.MAJ(a1,b2);
                        a2b1.MAJ(a2,b1); }
        else if(na4>=na3 && na4>=nc2) {
                        a3a2.MAJ(b3,a1);
                        c2c3.MAJ(c1,c3);
                        c1c4.MAJ(c2,c4);
                        b4b1.MAJ(a4,b2);
                        a3b4.MAJ(b3,a4);
                        a4b3.MAJ(b4,a3);
                        a1b2.MAJ(a2,b1);
                        a2b1.MAJ(a1,b2); }
        else if(nc2>=na3) {
                        a3a2.MAJ(c1,c3);
                        c2c3.MAJ(b3,a1);
                        c1c4.MAJ(b2,a4);
                        b4b1.MAJ(c4,c2);
                        a3b4.MAJ(c1,c4);
                        a4b3.MAJ(b4,b1);
                        a1b2.MAJ(a2,a3);
                        a2b1.MAJ(c3,c2); }
        //d1,d2,d3,d4
        bac=Droite.bissectrice(B,A,C);
        acb=Droite.bissectrice(A,C,B);
        acd=Droite.bissectrice(A,C,D);
        cda=Droite.bissectrice(C,D,A);
        bdc=Droite.bissectrice(B,D,C);
        dbc=Droite.bissectrice(D,B,C);
        abd=Droite.bissectrice(A,B,D);
        bad=Droite.bissectrice(B,A,D);
        d1=bac.intersection(acb);
        d2=acd.intersection(cda);
        d3=bdc.intersection(dbc);
        d4=abd.intersection(bad);
       

        // Clears the whole buffer, because nothing from the previous frame is kept.
        offscreen.setColor(getBackground());
        offscreen.fillRect(0,0,R.XMAX, R.YMAX);
        offscreen.setColor(Color.BLACK);
        R.cadre(offscreen);
        c.trace("",R,offscreen);
        offscreen.setColor(Color.BLUE);
        AB.trace("",R,offscreen);
        BC.trace("",R,offscreen);
        CD.trace("",R,offscreen);
        DA.trace("",R,offscreen);
        offscreen.setColor(Color.GREEN);
        a3a2.trace("",R,offscreen);
        c2c3.trace("",R,offscreen);
        c1c4.trace("",R,offscreen);
        b4b1.trace("",R,offscreen);
        a3b4.trace("",R,offscreen);
        a4b3.trace("",R,offscreen);
        a1b2.trace("",R,offscreen);
        a2b1.trace("",R,offscreen);

        //objets additionnels
        offscreen.setColor(Color.BLUE);
        a1.trace("",R,offscreen);
        b1.trace("",R,offscreen);
        c1.trace("",R,offscreen);
        a2.trace("",R,offscreen);
        b2.trace("",R,offscreen);
        c2.trace("",R,offscreen);
        a3.trace("",R,offscreen);
        b3.trace("",R,offscreen);
        c3.trace("",R,offscreen);
        a4.trace("",R,offscreen);
        b4.trace("",R,offscreen);
        c4.trace("",R,offscreen);
        d1.trace("",R,offscreen);
        d2.trace("",R,offscreen);
        d3.trace("",R,offscreen);
        d4.trace("",R,offscreen);

        //points deplacables
        offscreen.setColor(Color.RED);
        // The draggable points are drawn last and in red, so they sit on top of every other
        // figure.
        A.trace("A",R,offscreen);
        B.trace("B",R,offscreen);
        C.trace("C",R,offscreen);
        D.trace("D",R,offscreen);
        P.trace("P",R,offscreen);
        
        // Copies the finished frame to the window in a single call.
        g.drawImage(img,0,0,this);
        }
	 
	 //interaction souris :
	//sur un point libre ==> deplacement
	public void mousePressed(MouseEvent e) {
        int x=e.getX(), y=e.getY();
        // The || chain stops at the first point whose zone contains the click, so at most one
        // deplace flag is set here, with P taking priority over A, B, C, D. The empty statement
        // after the if is all that is needed, since the assignments do the work.
        if ((P.deplace=P.zone(x,y,R))
            || (A.deplace=A.zone(x,y,R))
            || (B.deplace=B.zone(x,y,R))
            || (C.deplace=C.zone(x,y,R))
            || (D.deplace=D.zone(x,y,R))) 
        ;
        }
	    
    public void mouseDragged(MouseEvent e) {
        int x=e.getX(), y=e.getY();
        // Every point receives the same coordinates, and repaint then triggers paint, which
        // rebuilds all the derived figures.
        P.bouge(x,y,R);
        A.bouge(x,y,R) ;
        B.bouge(x,y,R) ;
        C.bouge(x,y,R) ;
        D.bouge(x,y,R) ;
        repaint() ;
        }
    public void mouseMoved(MouseEvent e) {
        int x=e.getX(), y=e.getY();
        // Uses the same hit test as mousePressed, so the hand cursor shows exactly where a press
        // would pick a point.
        if (P.zone(x,y,R) || A.zone(x,y,R) || B.zone(x,y,R) || C.zone(x,y,R) || D.zone(x,y,R))
            setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
        else
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
        }
    public void mouseReleased(MouseEvent e) {
        // Clears all five flags at once, so the next press starts with no point selected.
        P.deplace=A.deplace=B.deplace=C.deplace=D.deplace=false;
        }
    public void mouseClicked(MouseEvent e) {};
    public void mouseEntered(MouseEvent e) {};
    public void mouseExited(MouseEvent e) {};
	    
	public static void main(String[] args) {
	        danois f=new danois ("danois");
	        f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	        // Sets the size before setVisible, so the first paint builds the buffer at 400 by 400.
	        f.setSize(400,400);
	        f.setVisible(true);
	        }


}

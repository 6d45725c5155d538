/*
 * Drives the danois window end to end: each test starts danois.main on the Swing thread, takes the
 * showing frame, paints it into an image, then feeds it mouse or window events. Results are read
 * from the static figure danois exposes (R, P, A, B, C, D, O, d1, a1). Every event and paint goes
 * through invokeAndWait, so each step has finished before the next assertion.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import geo.Pt;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each job of the window, through a danois frame opened by main and events given to it. */
public class danoisTest {
	danois f;
	@Before
	public void ouvre() throws Exception {
        SwingUtilities.invokeAndWait(() -> danois.main(new String[0]));
        // The cast fails if the first showing frame is not a danois.
        f=(danois)Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
        dessine();
        }
	@After
	public void ferme() throws Exception {
        SwingUtilities.invokeAndWait(f::dispose);
        }
	BufferedImage dessine() throws Exception {
        BufferedImage im=new BufferedImage(f.getWidth(),f.getHeight(),BufferedImage.TYPE_INT_RGB);
        // Painting into an off-screen image lets tests read pixel colours without a visible screen
        // capture.
        SwingUtilities.invokeAndWait(() -> f.paint(im.getGraphics()));
        return im;
        }
	//evenement souris au pixel du point p
	void souris(int id,Pt p) throws Exception {
        // Converting through danois.R puts the event on the point's own pixel, up to the rounding
        // of pixelX and pixelY.
        int x=danois.R.pixelX(p.x), y=danois.R.pixelY(p.y);
        // Arguments are time 0, no modifiers, one click and no popup trigger.
        SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new MouseEvent(f,id,0,0,x,y,1,false)));
        }
	/**
	 * Distance from m to line ab as the cross product over the length of ab; for m(0,1), a(0,0),
	 * b(2,0): |2*1-0|/2 = 1.
	 */
	static double aLaDroite(Pt m,Pt a,Pt b) {
        return Math.abs((b.x-a.x)*(m.y-a.y)-(b.y-a.y)*(m.x-a.x))/a.distance(b);
        }
	/**
	 * Passes only when m is at the same distance from lines AB, BC and CA, to within 1e-9.
	 */
	static void equidistantDeABC(Pt m) {
        assertEquals(aLaDroite(m,danois.A,danois.B),aLaDroite(m,danois.B,danois.C),1e-9);
        assertEquals(aLaDroite(m,danois.A,danois.B),aLaDroite(m,danois.C,danois.A),1e-9);
        }
	/**
	 * Flattens the five points into one array so a single assertArrayEquals compares the whole
	 * figure.
	 */
	static double[] positions() {
        return new double[] {danois.P.x,danois.P.y,danois.A.x,danois.A.y,danois.B.x,danois.B.y,
            danois.C.x,danois.C.y,danois.D.x,danois.D.y};
        }

	@Test
	public void dessineLaFigure() throws Exception {
        BufferedImage im=dessine();
        // A must be painted red exactly at its own pixel.
        assertEquals(Color.RED.getRGB(),im.getRGB(danois.R.pixelX(danois.A.x),danois.R.pixelY(danois.A.y)));
        boolean vert=false, bleu=false;
        // Any single green and any single blue pixel anywhere in the image is enough.
        for (int x=0;x<im.getWidth();x++)
            for (int y=0;y<im.getHeight();y++) {
                vert|=im.getRGB(x,y)==Color.GREEN.getRGB();
                bleu|=im.getRGB(x,y)==Color.BLUE.getRGB();
                }
        assertTrue(vert && bleu);
        equidistantDeABC(danois.d1);
        equidistantDeABC(danois.a1);
        }
	@Test
	public void glisserPChangeLeRayon() throws Exception {
        double r=danois.O.distance(danois.P);
        souris(MOUSE_PRESSED,danois.P);
        // The target is P scaled by 1.2 about (0,0); pixel rounding is why the radius check allows
        // 0.1.
        souris(MOUSE_DRAGGED,new Pt(danois.P.x*1.2,danois.P.y*1.2));
        souris(MOUSE_RELEASED,danois.P);
        // A repaint follows the release before A, B, C and D are checked against the new radius.
        dessine();
        double r2=danois.O.distance(danois.P);
        assertEquals(r*1.2,r2,0.1);
        for (Pt m:new Pt[] {danois.A,danois.B,danois.C,danois.D})
            assertEquals(r2,danois.O.distance(m),1e-9);
        }
	@Test
	public void glisserASuitLAngleDeLaSouris() throws Exception {
        double r=danois.O.distance(danois.P);
        souris(MOUSE_PRESSED,danois.A);
        // From (0,8) the pointer is straight up, so A must end at angle pi/2 while its distance
        // stays r.
        souris(MOUSE_DRAGGED,new Pt(0,8));
        souris(MOUSE_RELEASED,danois.A);
        assertEquals(Math.PI/2,Math.atan2(danois.A.y,danois.A.x),1e-9);
        assertEquals(r,danois.O.distance(danois.A),1e-9);
        //un appui dans le vide puis un glisser ne bouge rien
        double[] avant=positions();
        souris(MOUSE_PRESSED,danois.O);
        souris(MOUSE_DRAGGED,new Pt(3,3));
        souris(MOUSE_RELEASED,danois.O);
        // Tolerance 0 means no coordinate may move at all.
        assertArrayEquals(avant,positions(),0);
        }
	@Test
	public void curseurMainSurUnPoint() throws Exception {
        souris(MOUSE_MOVED,danois.P);
        assertEquals(Cursor.HAND_CURSOR,f.getCursor().getType());
        // O must lie outside every point's hit zone, so the cursor falls back to the default.
        souris(MOUSE_MOVED,danois.O);
        assertEquals(Cursor.DEFAULT_CURSOR,f.getCursor().getType());
        }
	@Test
	public void redimensionnerGardeLesPositions() throws Exception {
        double[] avant=positions();
        // After resizing to 500 by 300 the origin pixel must be the centre, 250 and 150, while the
        // real coordinates stay exactly the same.
        SwingUtilities.invokeAndWait(() -> f.setSize(500,300));
        dessine();
        assertEquals(500,danois.R.XMAX);
        assertEquals(300,danois.R.YMAX);
        assertEquals(250,danois.R.pixelX(0));
        assertEquals(150,danois.R.pixelY(0));
        assertArrayEquals(avant,positions(),0);
        }
	@Test
	public void fermerLibereLaFenetre() throws Exception {
        // A closing event must dispose the frame, leaving it no longer displayable.
        SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING)));
        assertFalse(f.isDisplayable());
        }
}

/*
 * Loads every .emf file in a directory together with the .amf file of the same base name, and
 * shows each pair side by side for visual comparison. The constructor parses all pairs up front.
 * It stores the File objects in two parallel lists, where the same index means the same pair, and
 * keeps maps from File to parsed metafile. The next, prev and reload buttons move or refresh the
 * shared index `current` and then call goTo, which looks the pair up and hands each metafile to
 * its panel. Each AMetafilePanel draws its metafile twice and outlines the computed boxes on top.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class AMFSlideShowTester extends JFrame 
{

	File dir = null;
	File files[] = null;
	
	/**
	 * Keyed by File objects taken from the two lists; an AMF value is null when that file could
	 * not be opened.
	 */
	HashMap mapOfEMFs = new HashMap();
	HashMap mapOfAMFs = new HashMap();
	/**
	 * Parallel lists: an AMF entry is added for every EMF entry, so both always have the same
	 * length and index i names one pair.
	 */
	LinkedList listOfEMFs = new LinkedList();
	LinkedList listOfAMFs = new LinkedList();

	/**
	 * Index into both lists, kept within 0..size-1 by goToPref and goToNext.
	 */
	int current = 0;
	
	
	
	Container m_MainContainer = null;
	
	AMetafilePanel emfPanel = new AMetafilePanel();
	AMetafilePanel amfPanel = new AMetafilePanel();
	
	Button reloadButton = null;
	
	
	/**
	 * Returns null when the file cannot be opened, so a missing AMF partner does not stop loading;
	 * other IOExceptions still propagate.
	 */
	private AMetafile getAMFFromFile(File f) throws IOException{
		AMetafile m = null ;
		try
		{
		FileInputStream in = new FileInputStream(f);
		m = new AArisMetafile(in);
		in.close();
		}catch(FileNotFoundException fne){
			return null;
		}
		return m;
	}

	/**
	 * Unlike the AMF loader, a missing file throws here, and the exception propagates to the
	 * constructor and stops startup.
	 */
	private AMetafile getEMFFromFile(File f) throws IOException , AMetafileFormatException{
		AMetafile m = null ;
		FileInputStream in = new FileInputStream(f);
		m = new AEnhMetafile(in);
		in.close();
		return m;
	}



	public AMFSlideShowTester(String dirname) throws Exception
	{
		super("AMF SlideShow Tester (internal) - Max Mustermann");
			
			dir = new File(dirname);
			files = dir.listFiles();
			
			
			for(int i=0;i<files.length;i++){
				if (files[i].isDirectory())
					continue;
				AMetafile m1 = null;
				AMetafile m2 = null;
				
				String fileName = files[i].getName().toLowerCase();
				System.out.println("loading: "+ fileName);
				// lastIndexOf keeps inner dots, so "a.b.emf" gives the base name "a.b".
				int dotIndex = fileName.lastIndexOf(".");
				String fname = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
				
				
				// The extension test is case-insensitive; the partner name comes from the
				// lowercased base, so "Chart.EMF" looks for "chart.amf" in the same directory.
				if (files[i].getName().toLowerCase().endsWith(".emf")){
					listOfEMFs.add(files[i]);
					m1 = getEMFFromFile(files[i]);
					mapOfEMFs.put(files[i],m1);
					// The AMF entry is recorded even when loading returned null, which keeps the
					// lists aligned; that panel then shows "NOT FOUND".
					File amfFile = new File(dir, fname + ".amf");
					m2 = getAMFFromFile(amfFile);
					mapOfAMFs.put(amfFile, m2);
					listOfAMFs.add(amfFile);
				}
			}
			current = 0;
			
			this.getContentPane().setLayout(new BorderLayout());
			
			Button next = new Button("next");
			Button prev = new Button("prev");
			
			// The label is replaced with the file name as soon as showFirstPair runs goTo.
			reloadButton = new Button("Reload "+ current);
			
			this.getContentPane().add(next, BorderLayout.EAST);
			this.getContentPane().add(prev, BorderLayout.WEST);
			this.getContentPane().add(reloadButton, BorderLayout.SOUTH);

			
			m_MainContainer = new Panel();
			this.getContentPane().add(m_MainContainer, BorderLayout.CENTER);
			
			
			m_MainContainer.setLayout(new BorderLayout());
			m_MainContainer.add(amfPanel,BorderLayout.EAST);
			m_MainContainer.add(emfPanel,BorderLayout.WEST);
			
			
			
			ActionListener prevListener = new ActionListener (){
				public void actionPerformed(ActionEvent e) {
                    goToPref();                 
                }
			};
			ActionListener nextListener = new ActionListener (){
				public void actionPerformed(ActionEvent e) {
                    goToNext();                  
                }
			};
			
			// reload puts freshly parsed objects into the maps before goTo reads them, so the
			// order of these two calls matters.
			ActionListener reloadListener = new ActionListener (){
				public void actionPerformed(ActionEvent e) {
					reload(current);
                	goTo(current);                 
                }
			};
			
			
			next.addActionListener(nextListener);
			prev.addActionListener(prevListener);
			reloadButton.addActionListener(reloadListener);
			   
			
			
			
			// Shows index 0, so the directory must contain at least one .emf file.
			showFirstPair();
						

	}

	public void showFirstPair() {
		goTo(0);
		
	}
	
	/**
	 * Stops at the first pair instead of wrapping around.
	 */
	public void goToPref(){
		if (current == 0){
			return;
		}
		
		current--;
		
		goTo(current);
	}
	
	/**
	 * Stops at the last pair; listOfEMFs.size()-1 is the highest valid index.
	 */
	public void goToNext(){
		if (current == listOfEMFs.size()-1){
			return;
		}
		
		current++;
		
		goTo(current);
	}
	
	/**
	 * pos must be a valid list index; setMetafile also resets each panel's rotation to 0.
	 */
	public void goTo(int pos){
		
		File emf = (File) listOfEMFs.get(pos);
		File amf = (File) listOfAMFs.get(pos);
		
		AMetafile mEMF = (AMetafile) mapOfEMFs.get(emf);
		AMetafile mAMF = (AMetafile) mapOfAMFs.get(amf);
		
		
		
		amfPanel.setMetafile(mAMF, amf.getName());
		emfPanel.setMetafile(mEMF, emf.getName());
		m_MainContainer.repaint();
		
		System.out.println("Now showing:"+ emf.getName()+"Bounding Box:"+mEMF.getBounds());
		
		
		reloadButton.setLabel("File:"+ emf.getName());
		
	}
	
	
	
	/**
	 * Replaces the map entries under the same File keys. The EMF read runs before its put, so an
	 * EMF failure changes nothing; an AMF IOException other than a missing file leaves the new EMF
	 * next to the old AMF.
	 */
	public void reload(int nr){
		File emf = (File) listOfEMFs.get(nr);
		File amf = (File) listOfAMFs.get(nr);
		
		try
		{
			mapOfEMFs.put(emf, getEMFFromFile(emf));
			mapOfAMFs.put(amf, getAMFFromFile(amf));
		}catch(IOException ex){
			ex.printStackTrace();
		}catch(AMetafileFormatException ame)
		{
			ame.printStackTrace();
		}
		
	}
	
	
	
	public Dimension getPreferedSize() {
		return new Dimension(800,800);
	}
	
	/**
	 * A first argument overrides the built-in default directory.
	 */
	public static void main(String[] args) throws Exception {
		
		System.out.println( "Parameter:"+ args );
		
		String dirname = "U:/ARIS/Trunk/aris40/Methode/methodendatenbank";
		
		if (args.length > 0)
			dirname = args[0];
		
		
		AMFSlideShowTester app = new AMFSlideShowTester(dirname);
		
		// pack sizes the frame from the children's preferred sizes: 400 by 400 for a panel with a
		// metafile, 20 by 20 without.
		app.pack();
		app.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		app.setVisible(true);
		
		
		
		app.getGraphics().translate(30,20);
		
		
		
	}

	/**
	 * Every 100 ms it advances the target panel's angle and offset and repaints it. Exceptions,
	 * including interrupts, are swallowed, so the loop runs until the JVM exits.
	 */
	private static class AnimationThread extends Thread {
		
		AMetafilePanel m_target = null;
		public void run() {
			super.run();
			while (true){
				try {
					Thread.sleep(100);
					if (m_target != null){
						m_target.incBeta();
						m_target.incPos();
						m_target.repaint();
					}
				}catch(Exception ex){}
			}
		}

		public  void setPanel(AMetafilePanel p) {
			this.m_target = p;
			
		}
		
	}
	
	private static class AMetafilePanel extends JPanel{
		
		AMetafile m_mf = null;
		String name = "";
		
		/**
		 * Angle passed as the last argument of drawTo; it grows by 2.0 per animation tick.
		 */
		private double m_beta = 0.000;
		/**
		 * Offsets applied after scaling, so they are in unscaled metafile units.
		 */
		private int m_posX = 50;
		private int m_posY = 50;
		
		
		AnimationThread aThread = null;
		
		/**
		 * The animation thread starts only if this flag is true when the constructor body runs.
		 */
		boolean ANIMATION_ON = false;
		
		public AMetafilePanel(){
			
			if (ANIMATION_ON) {
				aThread = new AnimationThread();
				aThread.setPanel(this);
				aThread.start();
				
			}
		}

		public void incBeta(){
			m_beta = m_beta + 2.0;
		}
		
		/**
		 * X moves 1 and Y moves 2 per tick, and each wraps back to 50 once past 200; for example Y
		 * goes 200, 202, then 50.
		 */
		public void incPos(){
			m_posX++;
			m_posY = m_posY+2;
			
			if (m_posX > 200){
				m_posX = 50;
			}
			
			if (m_posY > 200){
				m_posY = 50;
			}
			
		}
		
		
		public void setMetafile(AMetafile m, String name){
			this.m_mf = m;
			this.name = name;
			if (m == null){
				System.out.println(name + "not found");
			}
			
			m_beta = 0;
			
		}
		
		public Dimension getPreferredSize() {
			if (m_mf != null){
			return new Dimension(400,400);	
			}
			else 
				return new Dimension(20,20);
		}
		
		/**
		 * Casts to Graphics2D and delegates to the overload below.
		 */
		protected void paintComponent(Graphics g) {
			paintComponent((Graphics2D) g);
		}
		
		protected void paintComponent(Graphics2D g) {
			super.paintComponent(g);
			
			if (m_mf != null){
				// r is the metafile's size placed at the origin; it becomes the target rectangle
				// of the first drawing.
				Rectangle r = new Rectangle(0,0, (int) m_mf.getSize(false).getWidth(),(int) m_mf.getSize(false).getHeight() );
				
				Rectangle r2 = m_mf.getBounds();
				Rectangle r3 = r2;
				// AMF metafiles get an inner bounding box (pink outline); for others r3 equals the
				// plain bounds.
				if (m_mf instanceof AArisMetafile){
					r3 = m_mf.getInnerBoundingBoxInDefaultSize((Point) null, m_mf.getSize(false));	
				}
				
				
				// Scales the height to 100 pixels. The translate comes after the scale, so the
				// offset is scaled too: height 2000 gives scale 0.05, and posX 50 shifts the
				// drawing by only 2.5 pixels.
				double scale = 100 / m_mf.getSize(false).getHeight();
				
				AffineTransform at = AffineTransform.getScaleInstance(scale,scale);
				
				at.translate(m_posX,m_posY);
				
				
				Shape  sh = at.createTransformedShape(r);
				
				Rectangle s = sh.getBounds();
				
				boolean bUseWMFPath = false;
				
				// First drawing: into the scaled rectangle s, with no brush override.
				m_mf.drawTo(g, s, bUseWMFPath, false, null,null,m_beta);
				
				
				// Second drawing: at (-300,170), twice the unscaled size, with a blue brush passed
				// in to override the fill.
				AGraphicsBrush brush = AGraphicsBrush.createBrush(Color.blue);
				m_mf.drawTo(g, 
						new Rectangle(-300,170, (int) m_mf.getSize(false).getWidth()*2,(int) m_mf.getSize(false).getHeight()*2 ), 
						bUseWMFPath, false, brush,null, m_beta);
				
				
				
				// Color and stroke are saved so they can be restored after the outlines are drawn.
				Color c = g.getColor();
				Stroke oldStroke = g.getStroke();
				
				
				g.setColor(Color.cyan);
				
				g.setStroke(new BasicStroke(1));
				 
				// Bounds (cyan) and inner box (pink) go through the same transform as r, so they
				// line up with the first drawing.
				Shape sh11 = at.createTransformedShape(r2);
				Shape sh22 = at.createTransformedShape(r3);
				
				Rectangle s1 = sh11.getBounds();
				Rectangle s2 = sh22.getBounds();
				
				
				g.drawRect((int) s1.getX(),(int) s1.getY(), (int) s1.getWidth(), (int) s1.getHeight());
				
				g.setColor(Color.pink);
				g.drawRect((int) s2.getX(),(int) s2.getY(), (int) s2.getWidth(), (int) s2.getHeight());
				
				
				
				
				g.setColor(Color.green);
				
				// Green frame one pixel outside the first drawing's target rectangle.
				g.drawRect((int) s.getX()-1,(int) s.getY()-1, (int) s.getWidth()+2, (int) s.getHeight()+2);
				
				g.setColor(c);
				g.setStroke(oldStroke);
				
				
			}else{
				// A null metafile, for example a missing AMF partner, shows a text marker instead.
				Color c = g.getColor();
				g.setColor(Color.black);
				g.drawString("NOT FOUND", 20,20);
				g.setColor(c);
			}
			
		}
	}
}

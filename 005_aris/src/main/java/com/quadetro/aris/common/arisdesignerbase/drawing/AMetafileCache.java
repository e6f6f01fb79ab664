/*
 * Loads symbol drawings (metafiles) by symbol number and keeps them in static caches. Built-in
 * symbols come either from a method's AMF symbol stream or from an EMF resource, and are cached
 * under the method's OEM profile plus the number. User-defined symbols go to a separate per-method
 * cache that is dropped when the method is destroyed. getMetafileForObjOccWithSymbol chains the
 * lookups: user-defined symbol, then the original symbol number, then a placeholder, so callers
 * always get something drawable. ADelayedLoadedMetafile defers reading an AMF resource until the
 * first drawing or query call.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.arismethod.amf.AAMFLoader;
import com.quadetro.aris.common.arismethod.emf.AEMFLoader;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodListener;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a Metafile cache.
 * User defined symbols are cached per method by default; setting g_bUseJustOneCache shares one cache for all methods.
 */
public class AMetafileCache implements ICommonLogger {
	private static final String EMF_EXTENSION = ".emf";
	private static final String AMF_EXTENSION = ".amf";
	public static boolean g_bUseJustOneCache = false;
	/**
	 * Key is the OEM profile string followed directly by the symbol number, e.g. profile P and
	 * symbol 42 give "P42"; only successful loads are stored here.
	 */
	private static HashMap<String, AMetafile> g_Metafiles = new HashMap<String, AMetafile>();
	
	/**
	 * When true, getMetafile reads symbols from the method's symbol stream as AMF; when false it
	 * reads them from an EMF resource.
	 */
	private static boolean USE_AMFs =true;
	
	/**
	 * Shared placeholder handed out whenever no real metafile can be found.
	 */
	private static AUnknownMetafile g_unknownMetafile = new AUnknownMetafile();
	private static AUserDefinedSymbolsCache g_userDefSymbolMetaFileCache = new AUserDefinedSymbolsCache();


	private AMetafileCache() {
	}

	/**
	 * Only checks that a resource exists for one of the candidate names; nothing is read here, so
	 * a format error surfaces later, on first use of the returned object.
	 */
	public static AMetafile getDelayedMetafile(final String oemProfile, final int nsymbolNo){
		for (String name : getNames(oemProfile, nsymbolNo)){
			final URL res = AAMFLoader.getResource(name);
			if (res != null){
				return new ADelayedLoadedMetafile(oemProfile, nsymbolNo);
			}
		}

		return null;
	}
	
	/**
	 * Returns the profile-specific name first so it wins over the generic one, e.g. symbol 42 with
	 * profile P gives "42_P.amf" then "42.amf"; without a profile only "42.amf".
	 */
	private static String[] getNames(final String oemProfile, final int nsymbolNo){
		if (oemProfile == null)
			return new String[]{nsymbolNo + AMF_EXTENSION};
		else
			return new String[]{nsymbolNo + "_" + oemProfile + AMF_EXTENSION, nsymbolNo + AMF_EXTENSION};
	}
	
	public static AMetafile getMetafile(final IMethod method, final int nsymbolNo) {
		// With no method, the AMF resource is read for the current OEM profile on every call and
		// the result is not cached.
		if (method==null) {
			String oemProfile = AOEMProfile.getCurrentProfile().toString();
			URL res = null;
			for (String name : getNames(oemProfile, nsymbolNo)){
				res = AAMFLoader.getResource(name);
				if (res != null)
					break;
			}
			if (res == null)
				return null;

			AArisMetafile amf = null;
			try {
				final InputStream in = res.openStream();
				try {
					amf = new AArisMetafile(in);
				} finally {
					in.close();
				}
			} catch(IOException ioexc) {
				// An I/O failure is logged and null is returned, as when no resource name matched.
				Logger.severe(ioexc, res.toString());
			}

			return amf;
		}
		
		AMetafile mf = null;
		// The profile is part of the key because the same number can map to different drawings
		// under different profiles.
		String cacheKey = method.getOEMProfile()+nsymbolNo;
		mf = g_Metafiles.get(cacheKey);
		
		if (mf == null) {
			try {
				
				if(USE_AMFs){
					final InputStream in = method.getSymbolInputStream(nsymbolNo);
					try {
						mf = new AArisMetafile(in);
					} finally {
						// The stream may be null, so it is closed only when present.
						if (in != null) {
							in.close();
						}
					}
				}
				
				// fall back to the EMF resource when no AMF was loaded
				if(mf == null){
					String fileName = fileNameForSymbol(nsymbolNo, EMF_EXTENSION);
					
					final URL res = AEMFLoader.getResource(fileName);
					if (res==null) {
						ADebug.println("Unknown symbolnum: "+nsymbolNo+"; can't find file "+fileName);
						// Throwing here lands in the generic catch below, so a missing EMF is
						// logged and null is returned.
						throw new NullPointerException();
					}
					InputStream in = res.openStream();
					try {
						mf = new AEnhMetafile(in);
					} finally {
						in.close();
					}
				}
	
				
				// Reached only after a successful load; failed symbols are not cached and are
				// retried on each later call.
				g_Metafiles.put(cacheKey, mf);
			} catch(AMetafileFormatException me) {
				Logger.severe(me, "Format Error in Symbol: "+nsymbolNo);
			} catch(Exception e) {
				// Symbol 0 failing to load is not logged.
				if (nsymbolNo != 0) {
					Logger.severe(e, "MetaFile not found: "+nsymbolNo);
				}
			}
		}

		return mf;
	}
	
	/**
	 * Uses the first name whose resource exists; if reading that one fails, null is returned and
	 * the generic name is not tried.
	 */
	private static AMetafile getArisMetaFile(String oemProfile, final int nsymbolNo){
		for (String name : getNames(oemProfile, nsymbolNo)){
			final URL res = AAMFLoader.getResource(name);
	
			if (res != null){
				
				AArisMetafile amf = null;
				try {
					final InputStream in = res.openStream();
					try {
						amf = new AArisMetafile(in);
					} finally {
						in.close();
					}
				} catch(IOException ioexc) {
					Logger.severe(ioexc, res.toString());
				}
				return amf;
			}
		}
		return null;
	}
	
	private static String fileNameForSymbol(int symbolNum, String extension){
		return Integer.toString(symbolNum) + extension;
	}

	public static AMetafile getUnknownMetafile() {
		return g_unknownMetafile;
	}

	/**
	 * Placeholder drawn as a red box with both diagonals, reporting a fixed 200 by 100 bound.
	 */
	private static class AUnknownMetafile extends AMetafile {

		public void drawTo(AGraphics g, Rectangle r, int p, boolean print,
				AGraphicsBrush b, AGraphicsPen pe, double dZoomFactor) {
			Color c = g.getColor();
			g.setPen(new AGraphicsPen(0, 10, Color.red));
			g.drawLine(r.x, r.y, (int) r.getMaxX(), (int) r.getMaxY());
			g.drawLine((int) r.getMaxX(), r.y, r.x, (int) r.getMaxY());
			g.draw(r);
			// Only the colour is restored; the red pen set above stays on the graphics object.
			g.setColor(c);
		}
		
		public void drawTo(AGraphics g, Rectangle r, int p, boolean print,
				AGraphicsBrush b, AGraphicsPen pe, double dZoomFactor, boolean useSymbolEffects) {
			this.drawTo(g, r, p, print, b, pe, dZoomFactor);
		}

		protected AffineTransform computeTransformation(AGraphics g, Rectangle r,
				double dZoomFactor) {
			return g.getTransform();
		}

		public AGraphicsBrush computeBrush(Rectangle r, boolean print,
				AGraphicsBrush b) {
			return b;
		}

		public Rectangle getBounds() {
			return new Rectangle(0, 0, 200, 100);
		}

		public Shape getShape(Rectangle r) {
			return r;
		}

		public void drawTo(AGraphics g, int p, boolean print,
				AGraphicsBrush b, AGraphicsPen pe, AffineTransform scale,
				Rectangle clipRect, boolean useSymbolEffects) {
			// Draws the cross into the clip rectangle; the zoom argument is not used by the
			// drawing above.
			drawTo(g, clipRect, p, print, b, pe, 0);				
		}

		public boolean isSymbolEffectAllowed(){
			return false;
		}

		
		public AGraphicsBrush getFirstBrush() {
			return AGraphicsBrush.createBrush(Color.yellow);
		}

		public AGraphicsPen getFirstPen() {
			return new AGraphicsPen(0, 1, Color.black);
		}

	};

	/**
	 * Holds one symbol-number map per method, or a single map under the null key when
	 * g_bUseJustOneCache is set.
	 */
	private static class AUserDefinedSymbolsCache {
		private final Map<IMethod, Map<Integer, AMetafile>> m_methodToSymbols = new HashMap<IMethod, Map<Integer, AMetafile>>();

		public AMetafile findMetafile(final IMethod method, final int nSymbolNum) {			
			// With the shared cache, symbols of all methods are stored under null but still loaded
			// through the given method, so the first method to load a number provides it for all.
			final IMethod methodForCache = g_bUseJustOneCache ? null : method;
			
			Map<Integer, AMetafile> symbols = m_methodToSymbols.get(methodForCache);
			if (symbols == null) {
				symbols = new HashMap<Integer, AMetafile>();
				m_methodToSymbols.put(methodForCache, symbols);
				if (methodForCache != null) {
					// Drops this method's map once the method is destroyed; the shared null entry
					// gets no such listener and is kept.
					methodForCache.addMethodListener(new IMethodListener() {
						public void destroy() {
							m_methodToSymbols.remove(methodForCache);
						}
					});
				}
			}

			AMetafile mf = symbols.get(nSymbolNum);
			if (mf == null) {
				try {					
					final IUserDefSymbol symbol = method.getUserDefinedSymbolMetaFile(nSymbolNum);
					if (symbol == null)
						return null;
					final ByteArrayInputStream in = new ByteArrayInputStream(symbol.getEmf());
					// The bytes come from getEmf in both cases; isAmf decides which parser reads
					// them.
					if(symbol.isAmf()){
						mf = new AArisMetafile(in);
					} else {
						mf = new AEnhMetafile(in);
					}					
					
					in.close();
				} catch (Exception e) {
					ADebug.printStackTrace(e);
				}
				// After a failed parse mf is null, and the next lookup sees null again and retries
				// the load.
				symbols.put(nSymbolNum, mf);
			}
			return mf;
		}
		
		/**
		 * Removes the symbol number from every method's map, since the caller gives no method.
		 */
		public void removeFromCache(final int symbolNum){
			for(Map<Integer, AMetafile> aMetafileRow : this.m_methodToSymbols.values()){
				aMetafileRow.remove(symbolNum);
			}						
		}		
	}

	public static AMetafile findUserDefinedMetafile(final int nOrgSymbol, final IMethod method) {
		return g_userDefSymbolMetaFileCache.findMetafile(method, nOrgSymbol);
	}

	/**
	 * Never returns null: a user-defined symbol is tried first, then its original symbol number,
	 * then the unknown placeholder.
	 */
	public static AMetafile getMetafileForObjOccWithSymbol(final int nSymbol, final IMethod method){
		int symbol = nSymbol;
		if (method.isUserDefinedSymbol(nSymbol)) {
			final AMetafile userMf = findUserDefinedMetafile(nSymbol, method);
			if (userMf != null)
				return userMf;
			// The user-defined symbol could not be loaded, so the built-in symbol it is based on
			// is drawn instead.
			symbol = method.getOrgSymbolNum(nSymbol);
		}
		AMetafile mf = AMetafileCache.getMetafile(method, symbol);
		if (mf == null) {
			mf = AMetafileCache.getUnknownMetafile();
		}
		return mf;
	}
	
	public static void removeUserDefinedSymbolFromCache(final int nSymbolID){
		g_userDefSymbolMetaFileCache.removeFromCache(nSymbolID);
	}

	/**
	 * Stands in for an AMF resource that getDelayedMetafile has seen to exist; every query except
	 * getNr loads it first and delegates.
	 */
	public static class ADelayedLoadedMetafile extends AMetafile{
		
		private final int m_nSymbolNum;
		private AArisMetafile m_metafile;
		private String m_OEMProfile;
		
		public ADelayedLoadedMetafile(final String oemProfile, final int nSymbolNum){
			m_nSymbolNum = nSymbolNum;
			m_OEMProfile = oemProfile;
		}

		public AArisMetafile loadMetafile(){
			// Loads once and keeps the result; while loading yields null, every call tries again.
			if(m_metafile == null){
				m_metafile = (AArisMetafile) getArisMetaFile(m_OEMProfile, m_nSymbolNum);
			}
			
			return m_metafile;
		}
		
		public boolean isSpecialPortHandling() {
			return loadMetafile().isSpecialPortHandling();
		}
		
				
		public boolean adaptScaledPortPointByRefPoint(Point scaledPt, double dScale, double dZoom) {
			return loadMetafile().adaptScaledPortPointByRefPoint(scaledPt, dScale, dZoom);
		}

		
		public void adaptScaledPoint(Point p, final Rectangle refRect){
			loadMetafile().adaptScaledPoint(p, refRect);
		}
		
		public void drawTo(AGraphics g, Rectangle r, int p, boolean print, AGraphicsBrush b, AGraphicsPen pe, double dZoomFactor) {
			loadMetafile().drawTo(g, r, p, print, b, pe, dZoomFactor);		
		}

		
		public void drawTo(AGraphics g, Rectangle r, int p, boolean print, AGraphicsBrush b, AGraphicsPen pe, double dZoomFactor, boolean useSymbolEffects) {
			loadMetafile().drawTo(g, r, p, print, b, pe, dZoomFactor, useSymbolEffects);
		}

		
		public void drawTo(AGraphics g, int p, boolean print, AGraphicsBrush b, AGraphicsPen pe, AffineTransform scale, Rectangle clipRect, boolean useSymbolEffects) {
			loadMetafile().drawTo(g, p, print, b, pe, scale, clipRect, useSymbolEffects);
		}

		
		public AGraphicsBrush computeBrush(Rectangle rMFInCS, boolean print, AGraphicsBrush orgBrush) {
			return loadMetafile().computeBrush(rMFInCS, print, orgBrush);
		}

		
		protected AffineTransform computeTransformation(AGraphics g, Rectangle r, double dZoomFactor) {
			return loadMetafile().computeTransformation(g, r, dZoomFactor);
		}

		
		public Rectangle getBounds() {
			return loadMetafile().getBounds();
		}

		
		public AGraphicsBrush getFirstBrush() {
			return loadMetafile().getFirstBrush();
		}

		
		public AGraphicsPen getFirstPen() {
			return loadMetafile().getFirstPen();
		}

		
		public Dimension getSize(boolean consider_translate) {
			return loadMetafile().getSize(consider_translate);
		}

		
		public boolean isBrowseable() {
			return loadMetafile().isBrowseable();
		}

		
		public boolean isSymbolEffectAllowed() {
			return loadMetafile().isSymbolEffectAllowed();
		}

		
		public Shape getShape(final Rectangle rDrawRect) {
			return loadMetafile().getShape(rDrawRect);
		}		

		/**
		 * Answers from the stored number without loading the metafile.
		 */
		public int getNr(){
			return m_nSymbolNum;
		}
	}
}

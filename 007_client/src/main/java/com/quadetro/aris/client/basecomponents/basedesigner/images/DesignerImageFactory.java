/*
 * Loads designer icons and metafile graphics by resource path, and maps alignment, distribution,
 * sizing and z-order enumeration values to icon types. A lazily created singleton serves plain
 * icons through the inherited getIconNormal. Metafiles are read directly from the class path and
 * rendered to an ImageIcon at a requested size. Failed lookups yield null rather than throwing, so
 * callers must check the result.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.images;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Dimension;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DesignerImageFactory extends AIconFactory {
	/**
	 * Created on the first getInstance call; the synchronized accessor stops concurrent first
	 * calls from creating two instances.
	 */
	private static DesignerImageFactory instance = null;

	private DesignerImageFactory() {
		super("");
	}

	/**
	 * Singleton instance methode
	 * 
	 * @return a IconFactory instance
	 */
	public synchronized static DesignerImageFactory getInstance() {
		if (instance == null) {
			instance = new DesignerImageFactory();
		}
		return instance;
	}

	public static Icon getIcon(String path, String imageName) {
		if (path != null) {
			// Only null counts as no directory here, so an empty path yields "/" plus the name,
			// whereas getAMF also treats the empty string as no directory.
			path += "/" + imageName;
		} else {
			path = imageName;
		}
		return (getInstance().getIconNormal(path));
	}

	public static AArisMetafile getAMF(String path, String amfName) {
		if (path != null && !"".equals(path)) {
			path += "/" + amfName;
		} else {
			path = amfName;
		}
		try {
			// Class.getResource resolves a path without a leading slash relative to this class's
			// package, and one with a leading slash from the class path root; a missing resource
			// returns null.
			URL url = DesignerImageFactory.class.getResource(path);
			if (url != null) {
				InputStream is = url.openStream();
				AArisMetafile amf = null;
				try {
					amf = new AArisMetafile(is);
				} finally {
					// Closing in finally releases the stream even if parsing the metafile throws.
					is.close();
				}
				return amf;
			} else {
				throw new FileNotFoundException();
			}
		} catch (Exception e) {
			// Any failure, including a missing resource or a parse error, is logged and becomes a
			// null return.
			ADebug.println("DesignerImageFactory: AArisMetafile not found: " + path);
		}
		return null;

	}

	public static Icon getAMFIcon(String path, String imageName, Dimension iconSize) {
		AArisMetafile amf = getAMF(path, imageName);
		if (amf != null) {
			// Renders the metafile at the requested size; a missing metafile gives null instead of
			// an icon.
			return new ImageIcon(amf.getIcon(iconSize, false, false, null, null));
		} else {
			return null;
		}
	}

	public static Icon getIcon(IEnumeration value) {
		AIconType iconType = getIconType(value);

		// A null from getIconType, whether the value is unmapped or mapped to no icon, gives a
		// null Icon.
		if (iconType != null)
			return iconType.getIcon();
		else
			return null;
	}

	public static AIconType getIconType(IEnumeration value) {
		if (value == Alignment.LEFT) {
			return AIconType.ALIGN_LEFT;
		} else if (value == Alignment.RIGHT) {
			return AIconType.ALIGN_RIGHT;
		} else if (value == Alignment.TOP) {
			return AIconType.ALIGN_TOP;
		} else if (value == Alignment.BOTTOM) {
			return AIconType.ALIGN_BOTTOM;
		} else if (value == Alignment.VERTICAL) {
			return AIconType.CENTER_VERT;
		} else if (value == Alignment.HORIZONTAL) {
			return AIconType.CENTER_HORZ;
		} else if (value == Distribution.VERTICAL) {
			return AIconType.DIST_VERT;
		} else if (value == Distribution.HORIZONTAL) {
			return AIconType.DIST_HORZ;
		} else if (value == Arrange.SIZE_MIN_HEIGHT) {
			return AIconType.SIZE_MIN_HEIGHT;
		} else if (value == Arrange.SIZE_MAX_HEIGHT) {
			return AIconType.SIZE_MAX_HEIGHT;
		} else if (value == Arrange.SIZE_MIN_WIDTH) {
			return AIconType.SIZE_MIN_WIDTH;
		} else if (value == Arrange.SIZE_MAX_WIDTH) {
			return AIconType.SIZE_MAX_WIDTH;
		} else if (value == ZOrderOperation.TO_FRONT) {
			return AIconType.BRING_TO_FRONT;
		} else if (value == ZOrderOperation.FORWARDS) {
			// Step-wise z-order moves and the two special alignments have no icon and return null,
			// just like an unrecognised value.
			return null;
		} else if (value == ZOrderOperation.TO_BACK) {
			return AIconType.BRING_TO_BACK;
		} else if (value == ZOrderOperation.BACKWARDS) {
			return null;
		} else if (value == SpecialAlignment.ALIGN_TO_GRID) {
			return null;
		} else if (value == SpecialAlignment.REALIGN_EDGES) {
			return null;
		}

		return null;
	}
}

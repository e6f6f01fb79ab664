/*
 * Keeps an editable list of per-object editors for a metafile and writes them back out as a new
 * metafile. The list is filled either straight from an AArisMetafile's objects or by drawing an
 * AEnhMetafile through an AConverterGraphics2D and taking the metafile it produced. An optional
 * inner bounding-box rectangle editor shares that list but is left out of the saved object list
 * and stored as the metafile's explicit inner box instead. saveTo sorts the editors by z-order and
 * copies them into a fresh metafile. It then runs that metafile through a second editor to fix
 * scaling and shift positions before writing it. Editor properties travel as one XML element,
 * written by setEditorPropertys and read back by loadEditorProperties.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AArisMetafileEditor {
    /**
     * Source metafile used to resolve shared paint servers, to create the properties element, and
     * to receive the inner box and resize policy; for an EMF import it is a new empty metafile.
     */
    private AArisMetafile m_internalMetafile = null;
    /**
     * Built by setEditorPropertys and attached as an external property element on save; it stays
     * null until that method is called.
     */
    private AXMLElement m_editorPropertyElement = null;
    private File m_saveFile = null;
    /**
     * Holds every object editor, plus the inner bounding-box editor when one is set, in insertion
     * order; save order comes from z-order, not from this list.
     */
    private ArrayList<AAMFObjectEditor> m_AMFPrimitiveEditorList = new ArrayList<>();
    private static final String CONST_EDITOR_PROPS = "editorProperties";
    /**
     * Also present in m_AMFPrimitiveEditorList while non-null; setExplizitInnerBoundingBox keeps
     * the field and the list in step.
     */
    private AAMFRectangleEditor m_explizitInnerBoundingBoxEditor = null;

    public AArisMetafileEditor(AEnhMetafile emh) {
        m_explizitInnerBoundingBoxEditor = null;
        m_internalMetafile = new AArisMetafile();
        importEnhMetafile(emh);
    }

    /**
     * Renders the EMF at its own size, with the origin at 0,0, into an ARGB image through the
     * converter, then appends the objects the converter recorded. A zero width or height makes the
     * BufferedImage constructor throw IllegalArgumentException.
     */
    private void importEnhMetafile(AEnhMetafile emf) {
        Rectangle oldemfRect = emf.getBounds();
        BufferedImage image = new BufferedImage((int) oldemfRect.getWidth(), (int) oldemfRect.getHeight(),
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        final AConverterGraphics2D converter = new AConverterGraphics2D(graphics);
        int width = emf.getBounds().width;
        int height = emf.getBounds().height;
        Rectangle boundsRect = new Rectangle(0, 0, width, height);
        emf.drawTo(converter, boundsRect, false, false);
        final AArisMetafile amf = converter.getAMF();
        appendArisMetafile(amf);
    }

    /**
     * The given metafile becomes the internal metafile itself, so later inner-box and policy
     * changes are written into it. Its explicit inner box, if any, is turned into an orange
     * outline editor.
     */
    public AArisMetafileEditor(AArisMetafile amf) {
        if (amf == null) {
            throw new IllegalArgumentException("could not generate AMF Editor for a NULL metafile");
        }
        m_internalMetafile = amf;
        m_explizitInnerBoundingBoxEditor = null;
        appendArisMetafile(amf);
        setExplizitInnerBoundingBoxEditor(amf.getExplizitInnerBoundingBox());
        setInnerBoundingBoxResizePolicy(amf.getInnerBoxResizePolicy());
    }

    private void setInnerBoundingBoxResizePolicy(AArisMetafile.ScaleType scaleTyp) {
        m_innerBoundingBoxResizePolicy = scaleTyp;
    }

    /**
     * Objects for which getEditorForAMFObject returns null are silently dropped; a null object
     * array adds nothing.
     */
    private void appendArisMetafile(AArisMetafile amf) {
        AAMFObject[] amfObjectList = amf.getAMFObjects();
        if (amfObjectList != null) {
            for (int i = 0; i < amfObjectList.length; i++) {
                addPrimitiveEditor(amfObjectList[i]);
            }
        }
    }

    private void addPrimitiveEditor(AAMFObject primitive) {
        AAMFObjectEditor editor = AAMFObjectEditor.getEditorForAMFObject(primitive);
        if (editor != null) {
            m_AMFPrimitiveEditorList.add(editor);
        }
    }

    public File getSaveFile() {
        return m_saveFile;
    }

    public void setSaveFile(File saveFile) {
        m_saveFile = saveFile;
    }

    public AAMFRectangleEditor getExplizitInnerBoundingBoxEditor() {
        return m_explizitInnerBoundingBoxEditor;
    }

    /**
     * Works on a copy of the wrapped rectangle object and restyles it as an unfilled orange
     * outline with stroke style 2, width 1 and square corners, leaving origRect untouched.
     */
    public static AAMFRectangleEditor createInnerRectObject(AAMFRectangleEditor origRect) {
        AAMFRectangleEditor retval = new AAMFRectangleEditor(
                (AAMFRectangle) AAMFObject.createCopy(origRect.getAMFObject()));
        retval.setFillColor(null);
        retval.setStrokeColor(Color.orange);
        retval.setStrokeStyle(2);
        retval.setStrokeWidth(1);
        retval.setRoundRadius(0);
        return retval;
    }

    /**
     * A null box yields null, which setExplizitInnerBoundingBox treats as a request to remove the
     * current inner box.
     */
    public static AAMFRectangleEditor generateBoundingBoxRectangle(final Rectangle boundingBox) {
        if (boundingBox != null) {
            return createInnerRectObject(new AAMFRectangleEditor(new AAMFRectangle(
                    new Rectangle(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height), 0,
                    AAMFObject.CONST_NOT_FILLED_PAINT_SERVER,
                    new AAMFStrokeServer(true, new AGraphicsPen(0, 1, Color.orange), true, true, false))));
        }
        return null;
    }

    public void setExplizitInnerBoundingBoxEditor(final Rectangle boundingBox) {
        setExplizitInnerBoundingBox(generateBoundingBoxRectangle(boundingBox));
    }

    /**
     * Four cases: none set and null does nothing; none set and non-null adds it; set and non-null
     * replaces the old entry in the list; set and null removes it. The contains checks keep the
     * editor from appearing twice in the list.
     */
    public void setExplizitInnerBoundingBox(AAMFRectangleEditor editor) {
        if (m_explizitInnerBoundingBoxEditor == null) {
            if (editor == null) {
                return;
            }
            m_explizitInnerBoundingBoxEditor = editor;
            if (!m_AMFPrimitiveEditorList.contains(m_explizitInnerBoundingBoxEditor)) {
                m_AMFPrimitiveEditorList.add(m_explizitInnerBoundingBoxEditor);
            }
        } else {
            if (editor != null) {
                m_AMFPrimitiveEditorList.remove(m_explizitInnerBoundingBoxEditor);
                m_explizitInnerBoundingBoxEditor = editor;
                if (!m_AMFPrimitiveEditorList.contains(m_explizitInnerBoundingBoxEditor)) {
                    m_AMFPrimitiveEditorList.add(m_explizitInnerBoundingBoxEditor);
                }
            } else {
                m_AMFPrimitiveEditorList.remove(m_explizitInnerBoundingBoxEditor);
                m_explizitInnerBoundingBoxEditor = null;
            }
        }
    }

    public ArrayList<AAMFObjectEditor> getAMFPrimitiveEditorList() {
        return m_AMFPrimitiveEditorList;
    }

    /**
     * Appends to the existing editors rather than replacing them; any other metafile type throws
     * IllegalArgumentException.
     */
    public void importMetafile(AMetafile metafile) {
        if (metafile instanceof AArisMetafile) {
            appendArisMetafile((AArisMetafile) metafile);
        } else if (metafile instanceof AEnhMetafile) {
            importEnhMetafile((AEnhMetafile) metafile);
        } else {
            throw new IllegalArgumentException("only AMFs and EMFs are supported");
        }
    }

    /**
     * Returns null both when there are no unknown XML objects and when none is an editorProperties
     * element in the expected namespace. Only the first match is read, each attribute name mapped
     * to its value.
     */
    public HashMap<String, Object> loadEditorProperties() {
        ArrayList unknownXMLList = m_internalMetafile.getUnknownXMLObjects();
        if (unknownXMLList == null) {
            return null;
        }
        HashMap<String, Object> retval = null;
        for (Iterator iter = unknownXMLList.iterator(); iter.hasNext();) {
            AXMLElement element = (AXMLElement) iter.next();
            if (element.getNodeName().equals(CONST_EDITOR_PROPS)
                    && element.getNamespaceURI().equals("http://www.ids-scheer.de/aris/amf/ns.htm")) {
                retval = new HashMap<>();
                for (int i = 0; i < element.getAttributeCount(); i++) {
                    retval.put(element.getAttributeName(i), element.getAttributeValue(i));
                }
                break;
            }
        }
        return retval;
    }

    public void saveTo(OutputStream outputStream) throws IOException {
        try {
            AAMFObjectEditor[] editorArray = new AAMFObjectEditor[0];
            editorArray = m_AMFPrimitiveEditorList.toArray(editorArray);
            // Arrays.sort on objects is stable, so editors with equal z-order keep their list
            // order; lower z-order values are written first.
            Arrays.sort(editorArray, new AAMFObjectEditorComparator());

            AArisMetafile amf = new AArisMetafile();
            HashMap sharedkopie = amf.getSharedPaintServers();
            ArrayList objectEditorList = new ArrayList();
            for (int i = 0; i < editorArray.length; i++) {
                // Null entries are skipped, and the inner box editor is kept out of the object
                // list because it is stored as the explicit inner box below.
                if ((editorArray[i] != null) && (editorArray[i] != m_explizitInnerBoundingBoxEditor)) {
                    AAMFObjectEditor editorKopie = editorArray[i].createCopy();
                    AAMFObject kopie = editorKopie.getAMFObject();
                    objectEditorList.add(kopie);
                    AAMFPaintServer fillServer = kopie.getFillServer();
                    if (fillServer.isIndirect()) {
                        // shared fill servers are resolved from the source metafile
                        String refId = fillServer.getID();
                        // Entries are keyed by reference ID, so objects sharing a fill server
                        // store it once, the last resolution winning.
                        sharedkopie.put(refId, m_internalMetafile.resolvePaintServer(refId,
                                fillServer.isReplacable(), fillServer.isSymbolEffectAllowed()));
                    }
                }
            }
            amf.setAMFObjectList(objectEditorList);
            amf.getSharedPaintServers().putAll(sharedkopie);
            if (m_explizitInnerBoundingBoxEditor != null) {
                AAMFObjectEditor boxEditor = m_explizitInnerBoundingBoxEditor;
                amf.setExplizitInnerBoundingBox(boxEditor.getAMFObject().getBoundingBox());
            } else {
                amf.setExplizitInnerBoundingBox(null);
            }
            // The second editor wraps the new metafile, so the fixes below apply to what is saved,
            // not to this editor's state. checkNonResizeableObjects must run before
            // normalizePositions, which needs scaleable bounds to shift by.
            final AArisMetafileEditor arisEditor = new AArisMetafileEditor(amf);
            arisEditor.checkNonResizeableObjects();
            arisEditor.normalizePositions();
            arisEditor.setExplizitInnerBoundingBoxResizePolicy(m_internalMetafile.getInnerBoxResizePolicy());

            // The array holds m_editorPropertyElement as it is, including null when no properties
            // were set.
            amf.setExternalPropertyElements(new AXMLElement[] {m_editorPropertyElement });
            amf.save(outputStream);
        } catch (IOException ioex) {
            ioex.printStackTrace();
            // Wraps the failure in a new IOException that names the stream and keeps the original
            // as its cause.
            throw (IOException) new IOException(
                    "Could not save AMF to " + outputStream + ", internal cause was:" + ioex.toString()).initCause(
                            ioex);
        }
    }

    /**
     * With no scaleable objects getOverallBounds returns null; every editor, the inner box
     * included, is then made scaleable so later bounds are defined.
     */
    private void checkNonResizeableObjects() {
        if (getOverallBounds() == null) {
            System.err.println("warning - the AMF contains only non-resizeable symbol elements - "
                    + "all objects will be changed to resizeable!");
            AAMFObjectEditor[] editors = getPrimitiveEditors();
            for (int i = 0; i < editors.length; i++) {
                final AAMFObjectEditor editor = editors[i];
                editor.setScaleable();
            }
        }
    }

    /**
     * Unions only the boxes of scaleable objects; returns null when there are none, unlike
     * getOverallBoundingBox.
     */
    private Rectangle getOverallBounds() {
        Rectangle retval = null;
        AAMFObjectEditor[] editorArray = getPrimitiveEditors();
        for (int i = 0; i < editorArray.length; i++) {
            AAMFObjectEditor aaMFObjectEditor = editorArray[i];
            if (aaMFObjectEditor.getAMFObject().isScaleable()) {
                if (retval == null) {
                    retval = new Rectangle(aaMFObjectEditor.getBoundingBox());
                } else {
                    retval.add(aaMFObjectEditor.getBoundingBox());
                }
            }
        }
        return retval;
    }

    /**
     * Shifts every editor, the inner box included, so the scaleable bounds start at 0,0. For
     * example, bounds at (40,30) move an object at (50,70) to (10,40). The shifted inner box is
     * then written into the internal metafile. With an empty list the loop never reads bb.
     */
    public void normalizePositions() {
        Rectangle bb = getOverallBounds();
        AAMFObjectEditor[] editorArray = getPrimitiveEditors();
        for (int i = 0; i < editorArray.length; i++) {
            final AAMFObjectEditor editor = editorArray[i];
            final Rectangle objectBounds = new Rectangle(editor.getBoundingBox());
            editor.setPosition(new Point(objectBounds.x - bb.x, objectBounds.y - bb.y));
        }
        if (m_explizitInnerBoundingBoxEditor != null) {
            m_internalMetafile.setExplizitInnerBoundingBox(m_explizitInnerBoundingBoxEditor.getBoundingBox());
        } else {
            m_internalMetafile.setExplizitInnerBoundingBox(null);
        }
    }

    public AAMFObjectEditor[] getPrimitiveEditors() {
        return getPrimitiveEditors(true);
    }

    /**
     * Passing false filters by equals against the inner box editor, so any editor equal to it is
     * left out too.
     */
    public AAMFObjectEditor[] getPrimitiveEditors(boolean containsInnerBoundingBox) {
        AAMFObjectEditor[] empty = new AAMFObjectEditor[0];
        if (containsInnerBoundingBox) {
            return m_AMFPrimitiveEditorList.toArray(empty);
        }
        ArrayList lst = new ArrayList();
        for (AAMFObjectEditor editor : m_AMFPrimitiveEditorList) {
            if (!editor.equals(m_explizitInnerBoundingBoxEditor)) {
                lst.add(editor);
            }
        }
        return (AAMFObjectEditor[]) lst.toArray(empty);
    }

    /**
     * Replaces any earlier properties element with a fresh one created in the internal metafile's
     * document. Each key and value is cast to String, so other types throw ClassCastException.
     */
    public void setEditorPropertys(Map properties) {
        m_editorPropertyElement = m_internalMetafile.getDoc().createElementNS("http://www.ids-scheer.de/aris/amf/ns.htm",
                CONST_EDITOR_PROPS);
        Iterator it = properties.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = (String) properties.get(key);
            m_editorPropertyElement.setAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", key, value);
        }
    }

    /**
     * Links the object to the internal metafile first, so shared paint servers it refers to can be
     * resolved from there on save.
     */
    public void addObjectEditor(AAMFObjectEditor oe) {
        oe.getAMFObject().setArisMetafile(m_internalMetafile);
        getAMFPrimitiveEditorList().add(oe);
    }

    /**
     * Unions all editors' boxes regardless of scaleability, the inner box included. Boxes
     * (0,0,10,10) and (20,5,10,10) give (0,0,30,15); an empty list gives null.
     */
    public Rectangle getOverallBoundingBox() {
        Rectangle retval = null;
        for (int i = 0; i < m_AMFPrimitiveEditorList.size(); i++) {
            AAMFObjectEditor element = m_AMFPrimitiveEditorList.get(i);
            if (retval == null) {
                retval = new Rectangle(element.getBoundingBox());
            } else {
                retval.add(element.getBoundingBox());
            }
        }
        return retval;
    }

    public final static String SCALE_LINEAR = "SCALE_LINEAR";
    public final static String SCALE_FIXED_DISTANCE = "SCALE_FIXED_DISTANCE";
    public final static String SCALE_FIXED_ANGLE = "SCALE_FIXED_ANGLE";
    private AArisMetafile.ScaleType m_innerBoundingBoxResizePolicy;

    /**
     * Clears the inner box reference point list before storing the new policy on the internal
     * metafile.
     */
    public void setExplizitInnerBoundingBoxResizePolicy(AArisMetafile.ScaleType scaleType) {
        m_internalMetafile.setReferencePointListInnerBox(null);
        m_internalMetafile.setInnerBoxRezizePolicy(scaleType);
    }

    /**
     * LINEAR returns null. DISTANCE tags the points with 1, ANGLE with 2, and any other value,
     * null included, with 0. The corners go top-left, top-right, bottom-right, bottom-left with y
     * growing downward. For rect (10,20,30,40) they are (10,20), (40,20), (40,60) and (10,60).
     */
    public static String createInnerRectangleReferencePointList(Rectangle rect, AArisMetafile.ScaleType scaleType) {
        StringBuffer sb = new StringBuffer();
        HashMap referencePointMap = new HashMap();
        int pointType = 0;
        if (scaleType == AArisMetafile.ScaleType.LINEAR) {
            return null;
        } else if (scaleType == AArisMetafile.ScaleType.DISTANCE) {
            pointType = 1;
        } else if (scaleType == AArisMetafile.ScaleType.ANGLE) {
            pointType = 2;
        }
        AArisMetafile.PointWithType p1 = new AArisMetafile.PointWithType(rect.x, rect.y, pointType);
        AArisMetafile.PointWithType p2 = new AArisMetafile.PointWithType(rect.x + rect.width, rect.y, pointType);
        AArisMetafile.PointWithType p3 = new AArisMetafile.PointWithType(rect.x + rect.width, rect.y + rect.height,
                pointType);
        AArisMetafile.PointWithType p4 = new AArisMetafile.PointWithType(rect.x, rect.y + rect.height, pointType);

        referencePointMap.put(0, p1);
        referencePointMap.put(1, p2);
        referencePointMap.put(2, p3);
        referencePointMap.put(3, p4);

        for (int i = 0; i < 4; i++) {
            AAMFPolygon.addReferencePointToList(referencePointMap, i, sb);
        }
        return sb.toString();
    }

    /**
     * Orders editors by ascending z-order; getZOrder values are compared as Integers, so the
     * subtraction overflow of large values cannot occur.
     */
    private static class AAMFObjectEditorComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            AAMFObjectEditor editor1 = (AAMFObjectEditor) object1;
            AAMFObjectEditor editor2 = (AAMFObjectEditor) object2;
            return new Integer(editor1.getZOrder()).compareTo(new Integer(editor2.getZOrder()));
        }
    }

    /**
     * Holds the policy copied from the source metafile when this editor was built from an
     * AArisMetafile. It is null after an EMF import.
     */
    public AArisMetafile.ScaleType getInnerBoundingBoxResizePolicy() {
        return m_innerBoundingBoxResizePolicy;
    }

}

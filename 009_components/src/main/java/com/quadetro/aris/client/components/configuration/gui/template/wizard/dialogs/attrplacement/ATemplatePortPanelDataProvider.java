/*
 * Hands a fixed set of occurrences to the attribute placement panel and relays port changes to
 * registered listeners. The static factories build occurrences from symbol type numbers: each
 * object occurrence fetches its metafile from AMetafileCache on every getMetafile call and has no
 * brush or pen. Callers then call somethingChanged with a port order number, which goes to every
 * non-null listener in the order they were added. Bundle lookups put a fixed key prefix before the
 * id they get.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.ICxnOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IEditorAttrOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IObjOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPanelDataProvider;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.IPortListener;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Used in the new template-wizard; provides the given occurrences to the
 * attribute placement panel.
 */
public final class ATemplatePortPanelDataProvider implements IPortPanelDataProvider {

    /**
     * ArrayList keeps duplicates, so a listener added twice is notified twice; remove takes out
     * only the first match.
     */
    private List<IPortListener> m_portListener =
        new ArrayList<IPortListener>();

    private final IResourceBundle m_res;

    /**
     * A varargs call with an existing array keeps that same array, so the caller and getOccList
     * share it.
     */
    private IOcc[] m_occList;

    public ATemplatePortPanelDataProvider(IResourceBundle res, IOcc ... occList) {
        m_res = res;
        m_occList = occList;
    }
    
    /**
     * Always throws, so any caller of this provider must not need order numbers.
     */
    public short getNextOrderNum(IEditorAttrOcc occ) {
        throw new UnsupportedOperationException("not neccessary for template");
    }

    /**
     * Null entries are skipped; a listener that throws stops the loop, and later listeners are not
     * told.
     */
    private void notifyPortListener(short aPortOrderNum) {
        for (IPortListener aPortListener : m_portListener) {
            if (null != aPortListener) {
                aPortListener.portChanged(aPortOrderNum);
            }
        }
    }
    
    public void addPortListener(IPortListener portListener) {
        m_portListener.add(portListener);
    }

    public void removePortListener(IPortListener portListener) {
        m_portListener.remove(portListener);
    }

    public void somethingChanged(short aPortOrderNum) {
        notifyPortListener(aPortOrderNum);
    }

    /**
     * The id gets the "ATTRIBUTEPLACEMENTPANEL." prefix, e.g. "Title" is looked up as
     * "ATTRIBUTEPLACEMENTPANEL.Title"; mnemonics below use a different prefix.
     */
    public String getBundleString(String aIdString) {
        return m_res.getString("ATTRIBUTEPLACEMENTPANEL." + aIdString);
    }

    public char getBundleMnemonic(String aIdMC) {
        return m_res.getMnemonic("ATTRIBUTEPLACEMENTPAGE." + aIdMC);
    }

    /**
     * Returns the stored array itself, not a copy, so changes to it are seen by every user of this
     * provider.
     */
    public IOcc[] getOccList() {
        return m_occList;
    }

    /**
     * Create a connection-occ with both ends of the occ with the given
     * symbol-typeNums.
     */
    public static IOcc createICxnOccList(
            final int typeNumSource, final int typeNumTarget, final IMethod method) {

        // Each getSource or getTarget call makes a new object occurrence, so two calls never
        // return the same instance; the metafile is looked up only when asked for.
        return new ICxnOcc() {

            public IObjOcc getSource() {
                return new IObjOcc() {
                    public AMetafile getMetafile() {
                        return AMetafileCache.getMetafileForObjOccWithSymbol(typeNumSource, method);
                    }

                    public AGraphicsBrush getBrush() {
                        return null;
                    }

                    public AGraphicsPen getPen() {
                        return null;
                    }};
            }

            public IObjOcc getTarget() {
                return new IObjOcc() {
                    public AMetafile getMetafile() {
                        return AMetafileCache.getMetafileForObjOccWithSymbol(typeNumTarget, method);
                    }

                    public AGraphicsBrush getBrush() {
                        return null;
                    }

                    public AGraphicsPen getPen() {
                        return null;
                    }};
            }
            
        };
    }
    
    /**
     * Creates IOcc-list for the given {@link IObjOcc typeNums}, with symbol-types.
     */
    public static IOcc[] createObjOccList(int[] typeNums, final IMethod method) {
        // The result has one entry per type number, in the same order; an empty array gives an
        // empty result.
        IOcc[] occList = new IOcc[typeNums.length];
        for (int i = 0; i < typeNums.length; i++) {
            // The value is copied into a final local so each anonymous occurrence keeps the type
            // number of its own iteration.
            final int typeNum = typeNums[i];
            occList[i] = new IObjOcc() {
                public AMetafile getMetafile() {
                    return AMetafileCache.getMetafileForObjOccWithSymbol(typeNum, method);
                }
    
                public AGraphicsBrush getBrush() {
                    return null;
                }
    
                public AGraphicsPen getPen() {
                    return null;
                }};
        }
        return occList;
    }

}

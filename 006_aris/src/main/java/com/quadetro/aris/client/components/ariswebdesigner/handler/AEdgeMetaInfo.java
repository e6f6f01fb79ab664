/*
 * Describes one connection type for the designer and decides whether an edge of that type may join
 * two elements. The presentation-level check first rejects fake or non-original object
 * occurrences, then applies the type check to the presentations' meta infos and finally the
 * model's visible-connection rule. The static check compares symbol numbers against the model's
 * connection method, and AEdgePresentationMetaInfo reuses it. Equality and hashing depend only on
 * the connection type number.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * Implementierung der Meta-Information eines Edge-Objekts.
 */
public class AEdgeMetaInfo implements IEdgeMetaInfo {
    /**
     * Its CxnBaseTypeNum drives equality, hashing and both connection checks.
     */
    public final CxnBaseTypeTbl m_cxnBaseType;
    private final AModel m_model;

    /**
     * Delegates to getIcon, which returns null, so there is no disabled icon either.
     */
    public Icon getDisabledIcon(Dimension preferredIconSize) {
        return getIcon(preferredIconSize);
    }

    public AEdgeMetaInfo(AModel model, CxnBaseTypeTbl cxnBaseType) {
        m_cxnBaseType = cxnBaseType;
        m_model = model;
    }

    /**
     * The fake and non-original checks run before the null check, so if either presentation is
     * null, true is returned once those checks pass.
     */
    public boolean isEdgeAllowed(Presentation presentation1, Presentation presentation2) {
        // keine Kanten an Fake- oder Nicht-Original-Vorkommen erlauben
        AHasUnion occ1 = APresentationFactory.presentationToOcc(presentation1);
        if (occ1 instanceof AOcc) {
            if (AObjOccEdgeConnectorHandler.isFakeOrNonOriginal((AOcc) occ1))
                return false;
        }

        AHasUnion occ2 = APresentationFactory.presentationToOcc(presentation2);
        if (occ2 instanceof AOcc) {
            if (AObjOccEdgeConnectorHandler.isFakeOrNonOriginal((AOcc) occ2))
                return false;
        }

        // The visible-connection rule is asked only when the meta-info type check has already
        // allowed the edge.
        if (presentation1 != null && presentation2 != null) {
            boolean edgeAllowed = isEdgeAllowed(presentation1.getPresentationMetaInfo(),
                    presentation2.getPresentationMetaInfo());
            if (edgeAllowed) {
                edgeAllowed = ADesignerBehaviorHelper.canCreateVisibleConnection(occ1, occ2, m_model,
                        m_cxnBaseType.CxnBaseTypeNum);
            }
            return edgeAllowed;
        }
        return true;
    }
    
    public boolean isEdgeAllowed(IElementMetaInfo startElementMetaInfo, IElementMetaInfo endElementMetaInfo) {
        return isEdgeAllowed(m_model, m_cxnBaseType.CxnBaseTypeNum, startElementMetaInfo, endElementMetaInfo);
    }

    public static boolean isEdgeAllowed(AModel model, int typeNum,
            IElementMetaInfo startElementMetaInfo, IElementMetaInfo endElementMetaInfo) {
        // Missing meta info at either end does not block the edge.
        if (startElementMetaInfo == null || endElementMetaInfo == null)
            return true;
        // Only node meta infos carry symbol numbers, and any other pairing is rejected. Example:
        // start symbol 5 and end symbol 7 pass only if the connection method allows that model
        // type, this connection type, 5 and 7.
        if (startElementMetaInfo instanceof ANodePresentationMetaInfo
            && endElementMetaInfo instanceof ANodePresentationMetaInfo) {
            int startSymbolNum = ((ANodePresentationMetaInfo) startElementMetaInfo).getSymbolNum();
            int endSymbolNum = ((ANodePresentationMetaInfo) endElementMetaInfo).getSymbolNum();
            return model.getConnectionMethod().isAllowedCxn(model.getTypeNum(), typeNum, startSymbolNum,
                    endSymbolNum);
        }
        else {
            return false;
        }
    }

    public boolean needParentPresentation() {
        return false;
    }

    public Icon getIcon(Dimension preferredIconSize) {
        return null;
    }

    public String getText() {
        return m_cxnBaseType.CxnBaseTypeActiveName;
    }

    public String getTooltipText() {
        return getText();
    }

    /**
     * Both overloads share equalsImpl, so a comparison through the interface type and one through
     * Object give the same answer.
     */
    public boolean equals(IPresentationMetaInfo presentationMetaInfo) {
        return equalsImpl(presentationMetaInfo);
    }

    public boolean equals(Object obj) {
        return equalsImpl(obj);
    }

    private boolean equalsImpl(Object o) {
        if (this == o)
            return true;
        // Matches another type by type number, or an edge presentation meta info by its
        // occurrence's type number, so a connection type and a concrete edge of that type compare
        // equal.
        if (o instanceof AEdgeMetaInfo) {
            AEdgeMetaInfo metaInfo = (AEdgeMetaInfo) o;
            return m_cxnBaseType.CxnBaseTypeNum == metaInfo.m_cxnBaseType.CxnBaseTypeNum;
        }
        else if (o instanceof AEdgePresentationMetaInfo) {
            AEdgePresentationMetaInfo metaInfo = (AEdgePresentationMetaInfo) o;
            return m_cxnBaseType.CxnBaseTypeNum == metaInfo.getOcc().getTypeNum();
        }
        else
            return false;
    }

    /**
     * Consistent with equality among AEdgeMetaInfo instances, which compare by this same number.
     */
    public int hashCode() {
        return m_cxnBaseType.CxnBaseTypeNum;
    }
}

/*
 * Builds the hover text for designer occurrences as a table of label/value rows, which
 * ATooltipHelper turns into one tooltip string. The instance methods serve IToolTipHandler for the
 * single occurrence given to the constructor, while the static getToolTipText and getTooltip work
 * without an instance. An object occurrence gets two batches of attribute rows from createTooltip
 * around a symbol row, then optional group-path and external rows; connection definitions share
 * one attribute list and are separated by blank rows. Every attribute value is fetched through
 * getAttrDefInLanguage, which a command-controller setting switches between loaded-only and full
 * lookup.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import java.awt.Point;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.ATooltipHelper;

import java.awt.Color;
import java.util.ArrayList;

public class AToolTipHandler implements IToolTipHandler
{
    private final AHasUnion m_occ;

    public AToolTipHandler(AHasUnion occ)
    {
        super();
        m_occ = occ;
    }

    private AHasUnion getOcc() { return m_occ; }

    public Color getBackgroundColor()
    {
        return null;
    }

    public boolean isSupportingToolTips(DesignerMouseEvent event)
    {
        // Only object and connection occurrences are accepted, the same two kinds for which
        // getToolTipText builds rows.
        return getOcc() instanceof AObjOcc || getOcc() instanceof ACxnOccBase;
    }

    public String getToolTipText(DesignerMouseEvent event)
    {
        return getToolTipText(getOcc());
    }

    public static String getToolTipText(AHasUnion occ)
    {
        // Occurrences without access get the empty tooltip before any model, attribute or language
        // lookup is made.
        if (!occ.hasAccess())
        {
            return AToolTipManager.NULL_TOOLTIP;
        }

        // The model's language is passed down explicitly, so the connection branch does not fall
        // back to the database language used by the one-argument getTooltip.
        AArisLanguage language = occ.getModel().getAArisLanguage();

        if (occ instanceof AObjOcc)
        {
            AObjOcc objOcc = (AObjOcc)occ;

            // attribute types shown before the symbol line
            int[] predefAttrs = new int[] {1, 389};

            // attribute types shown after the symbol line
            int[] postdefAttrs = new int[] {9, 1008, 1175};

            // Row order is fixed: predefAttrs, then the symbol row, then postdefAttrs, then group
            // path and external description. Types that are not allowed or have no value add no
            // row, so the table can be shorter than the arrays.
            ArrayList<String[]> tooltips = createTooltip(objOcc.getDef(), predefAttrs, language);

            String symbolName = occ.getModel().getSymbolMethod().getSymbolName(objOcc.getSymbolNum());
            String symbolLabel = occ.getModel().getDesignerComponent().getBundle().getString("DESIGNERPANE.SymbolLabel.TTP");
            tooltips.add(new String[] {symbolLabel, symbolName});

            ArrayList<String[]> postdefTooltips = createTooltip(objOcc.getDef(), postdefAttrs, language);
            tooltips.addAll(postdefTooltips);

            String groupPath = objOcc.getObjDef().getGroupPath();
            if (groupPath != null)
            {
                String groupPathLabel = occ.getModel().getDesignerComponent().getBundle().getString("DESIGNERPANE.GroupPath.TTP");
                tooltips.add(new String[] {groupPathLabel, groupPath});
            }

            addExternalTooltip(objOcc.getDef(), tooltips);

            // The list is copied into an n-by-2 array, one label/value pair per row.
            return ATooltipHelper.createTooltip(tooltips.toArray(new String[tooltips.size()][2]), true);
        }
        else if (occ instanceof ACxnOccBase)
        {
            ACxnOccBase cxnOcc = (ACxnOccBase)occ;
            // A connection occurrence is shown through its definition, wrapped in a one-element
            // array so it uses the multi-definition layout.
            return getTooltip(new ACxnDefBase[] {cxnOcc.getCxnDefBase()}, language);
        }

        return AToolTipManager.NULL_TOOLTIP;
    }

    /**
     * Passing null makes the private overload use the database language of the first definition's
     * context.
     */
    public static String getTooltip(ACxnDefBase[] cxnDefs)
    {
        return getTooltip(cxnDefs, null);
    }
    
    private static String getTooltip(ACxnDefBase[] cxnDefs, AArisLanguage language)
    {
        // An empty array yields the empty tooltip; this check also guards the cxnDefs[0] access
        // below.
        if (cxnDefs.length == 0)
        {
            return AToolTipManager.NULL_TOOLTIP;
        }
        
        if (language == null)
        {
            language = cxnDefs[0].getContext().getDbLanguage();
        }

        int[] attrTypes = new int[] {25, 389, 9};

        ArrayList<String[]> allTooltips = new ArrayList<String[]>();

        boolean first = true;
        for (ACxnDefBase cxnDef : cxnDefs)
        {
            if (!first)
            {
                // A blank row goes before each definition after the first: two definitions with
                // three rows each give 3 + 1 + 3 = 7 rows.
                allTooltips.add(new String[] {"", ""});
            }

            ArrayList<String[]> tooltip = createTooltip(cxnDef, attrTypes, language);
            addExternalTooltip(cxnDef, tooltip);
            allTooltips.addAll(tooltip);

            first = false;
        }

        return ATooltipHelper.createTooltip(allTooltips.toArray(new String[allTooltips.size()][2]));
    }
    
    private static void addExternalTooltip(ADef def, ArrayList<String[]> allTooltips)
    {
        // The controller's description is used only when it is exactly one label/value pair; null
        // or any other length adds nothing.
        String[] tooltip = def.getContext().getDesignerComponent().getContainer().getCommandController().getSWCVDescription(def.getNodeId());
        if (tooltip != null && tooltip.length == 2)
        {
            allTooltips.add(tooltip);
        }
    }

    public boolean toolTipHasChanged(DesignerMouseEvent currentEvent, DesignerMouseEvent priorEvent)
    {
        // With no prior event nothing counts as changed; otherwise the tooltip changes when the
        // presentation hit for tooltips differs by reference.
        return priorEvent != null
                && currentEvent.getPresentationAt(HitTestCause.GET_TOOLTIPS) != priorEvent.getPresentationAt(HitTestCause.GET_TOOLTIPS);
    }

    private static ArrayList<String[]> createTooltip(ADef def, int[] attrTypes, AArisLanguage language)
    {
        ArrayList<String[]> tooltips = new ArrayList<String[]>();

        IMethod method = def.getContext().getMethod();
        
        for (int i = 0; i < attrTypes.length; i++)
        {
            int attrType = attrTypes[i];
            
            // Attribute types the method does not allow for this item kind and type are skipped
            // silently.
            if (!method.isAllowedAttr(def.getItemKind(), def.getItemTypeNum(), attrType))
            {
                continue;
            }
            
            AAttrDef attrDef = getAttrDefInLanguage(def, attrType, language);
            
            boolean originalLanguage = false;
            AArisLanguage refLanguage = null;
            // With no value in the requested language, the definition's original language is
            // tried, and such a value is marked with that language's suffix.
            if (attrDef == null)
            {
                refLanguage = def.getOriginalLanguage();
                if (refLanguage != null)
                {
                    attrDef = getAttrDefInLanguage(def, attrType, refLanguage);
                    originalLanguage = true;
                }
            }

            if (attrDef != null)
            {
                try
                {
                    AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(attrType);
                    String attrLabel = attrTypeTblEntry.AttrTypeName + ":";
                    String attrValue = attrDef.getText(attrDef.getContext().getADesignerMethod(), false, false, null).getPlainText();
                    if (originalLanguage)
                    {
                        attrValue += AAttrOccDrawer.getLanguageSuffix(refLanguage.getLocale());
                    }
                    tooltips.add(new String[] {attrLabel, attrValue});
                }
                catch (Exception e)
                {
                    // A failure while formatting one attribute drops only that row; the loop goes
                    // on with the remaining types.
                    ADebug.printStackTrace(e);
                }
            }
        }

        return tooltips;
    }

    private static AAttrDef getAttrDefInLanguage(AAttrDefObject defObject, int attrType, AArisLanguage language)
    {
        AAttrDef attrDef = null;

        // The command controller decides whether tooltips read only attributes already loaded or
        // use the general getAttrDef lookup.
        if (defObject.getContext().getDesignerComponent().getContainer().getCommandController().useOnlyLoadedAttributesForDesignerTooltips())
        {
            attrDef = defObject.getLoadedAttrDef(attrType, language);
        }
        else
        {
            attrDef = defObject.getAttrDef(attrType, language);
        }

        return attrDef;
    }

    public Point getToolTipLocation(DesignerMouseEvent event) {
        return null;
    }
}

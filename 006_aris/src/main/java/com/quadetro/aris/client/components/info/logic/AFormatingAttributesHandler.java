package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Attribut Handler für formatierten Text
 */
public abstract class AFormatingAttributesHandler
{
    /**
     * Datenprovider für die Formatierungsleiste
     */
    private IFormatingAttributesDataProvider m_dataProvider;
    
    /**
     * Konstruktor
     * 
     * @param provider Datenlieferant für die Funktionen
     */
    public AFormatingAttributesHandler(IFormatingAttributesDataProvider provider)
    {
        m_dataProvider = provider;
    }

    /**
     * startet einen zusammengesetzten Befehl
     */
    protected void beginMultipleCommand()
    {
        m_dataProvider.beginMultipleCommand();
    }

    /**
     * beendet einen zusammengesetzten Befehl
     */
    protected void finishMultipleCommand()
    {
        m_dataProvider.finishMultipleCommand();
    }

    /**
     * Gibt die aktuellen Elemente der Attributtabelle zurück
     * 
     * @return alle selektierten Elemente
     */
    protected AAttrTable.AAttrDefNodeId[] getSelectedItems()
    {
        return m_dataProvider.getSelectedItems();
    }
    
    /**
     * Abfrage des Fokus des Attributdialogs
     * 
     * @return true, wenn das Infofenster den Fokus besitzt
     */
    protected boolean hasFocus()
    {
        return m_dataProvider.hasFocus();
    }
    
    /**
     * Liefert den AttrDataProvider
     * 
     * @return AttrDataProvider
     */
    protected AAttrDataProvider getAttrDataProvider()
    {
        return m_dataProvider.getAttrDataProvider();
    }
        
    /**
     * Liefert den ToolBarDataProvider für formatierte Attribute
     * 
     * @return ToolBarDataProvider für formatierte Attribute
     */
    public IFormatingAttributesDataProvider getDataProvider()
    {
        return m_dataProvider;
    }

    /**
     * Liefert alle Attributdefinitionen mit AAEAttrTextValue aus den AAttrDefNodes zurück 
     * 
     * @param items selektierte Items
     * @return Liste aller gefundenen Attributdefinitionen mit AAEAttrTextValue
     * @see AAEAttrTextValue
     */
    protected static List<IAEAttrDef> getSelectedTextDefs(AAttrTable.AAttrDefNodeId[] items)
    {
        List<IAEAttrDef> values = new ArrayList<IAEAttrDef>();

        // items must not be null and neither may its entries. Nodes whose value is not an
        // AAEAttrTextValue are dropped, and the selection order is kept.
        for (AAttrTable.AAttrDefNodeId item : items)
        {
            if (item.getAttrDef().getAttrValue() instanceof AAEAttrTextValue)
            {
                values.add(item.getAttrDef());
            }
        }

        return values;
    }

    /**
     * Liefert das AStyledDocument von dem AAEAttrTextValue zurück
     * 
     * @param textDef Attributdefinition mit AAEAttrTextValue
     * @return referenziertes AStyledDocument
     * @see AStyledDocument
     */
    protected static AStyledDocument getStyledDocument(IAEAttrDef textDef)
    {
        // The caller must pass a definition whose value is an AAEAttrTextValue, as
        // getSelectedTextDefs returns, or the cast throws ClassCastException.
        return ((AAEAttrTextValue) textDef.getAttrValue()).getValue();
    }

    /**
     * Liefert die AStyledDocuments von den Attributdefinitionen zurück
     * 
     * @param textDefs Liste der Attributdefinitionen mit AAEAttrTextValue
     * @return zurückgelieferten Dokumente 
     * @see com.quadetro.aris.common.datatypes.styledtext.AStyledDocument
     */
    protected static List<AStyledDocument> getStyledDocuments(List<IAEAttrDef> textDefs)
    {
        // The result matches the input one to one and in the same order, so index i of both lists
        // refers to the same attribute.
        List<AStyledDocument> docs = new ArrayList<AStyledDocument>(textDefs.size());
        
        Iterator<IAEAttrDef> iter = textDefs.iterator();
        while (iter.hasNext())
        {
            IAEAttrDef textDef = iter.next();
            docs.add(AFormatingAttributesHandler.getStyledDocument(textDef));
        }
        
        return docs;
    }

    /**
     * Liefert den Button Status zurück
     * 
     * @return ACTIVE, wenn die Attributtabelle den Fokus besitzt und mindestens ein änderbares Textattribut selektiert ist, sonst INACTIVE
     * @see com.quadetro.aris.client.common.gui.actions.AGuiActionState
     */
    public AGuiActionState getState()
    {
        // Focus and a provider are needed first. Then the button is ACTIVE only if at least one
        // selected text attribute passes getChangeableElements.
        if (hasFocus() && m_dataProvider != null && m_dataProvider.getAttrDataProvider() != null)
        {
            List<IAEAttrDef> values = getSelectedTextDefs(getSelectedItems());
            return (getChangeableElements(values, m_dataProvider.getAttrDataProvider().getMethod()).size() == 0) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Liefert nur diejenigen Elemente, die änderbar sind zurück
     * 
     * @param values Liste aller selektierten Elementen
     * @param attrMethod Attributmethode
     * @return Liste der änderbaren Elemente
     * @see IAttributeMethod
     */
    protected List<IAEAttrDef> getChangeableElements(List<IAEAttrDef> values, IAttributeMethod attrMethod)
    {
        ArrayList<IAEAttrDef> changeable = new ArrayList<IAEAttrDef>();

        for (IAEAttrDef definition : values)
        {
            try
            {
                // A definition counts as changeable only if the user may write the object and the
                // type table entry has EditFlag 0. A lookup failure is printed and skips just that
                // definition, so the rest are still checked.
                if (definition.getIAEAttrDefObject().userHasWriteAccess()
                                && attrMethod.getAttrTypeTblEntry(definition.getAttrTypeNum()).EditFlag == 0)
                {
                    changeable.add(definition);
                }
            }
            catch (AMethodException e)
            {
                e.printStackTrace();
            }
        }

        return changeable;
    }

    /**
     * Liefert, ob der Benutzer die Rechte besitzt die Funktionen auszuführen
     * 
     * @return FALSE, wenn der Benutzer für mindestens eins der selektierten Elemente das Recht für formatierte Attribute nicht besitzt
     */
    protected boolean hasFunctionRight()
    {
        // An empty selection returns true. A single selected text attribute without the
        // formatted-attributes right makes the whole result false.
        for (IAEAttrDef definition : getSelectedTextDefs(getSelectedItems()))
        {
            if (!definition.getIAEAttrDefObject().getContext().hasRightFormattedAttributes())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Liefert alle Events, wann die Funktion ihren Status abfragen muss
     * 
     * @return IDs der Events
     */
    public int[] getEventsForUpdate()
    {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return new int[]
        { 3000, 6218, 3002 };
    }

    /**
     * Default Schriftart für die selektierte Zelle
     * 
     * @return Schriftart oder null, wenn nichts selektiert ist
     */
    protected Font getDefaultFontForSelectedCell()
    {
        AAttrDataProvider dataProvider = getDataProvider().getAttrDataProvider();
        // No selected cell means no default font. Callers read null as "no state forced by the
        // cell".
        if (dataProvider.isSelectionEmpty())
        {
            return null;
        }
        int col = dataProvider.getSelectedColumn();
        int row = dataProvider.getSelectedRow();
        return getDataProvider().getAttrDataProvider().getTableValue(row, col, false).getFont();
    }

    /**
     * Liefert den Status der Definition zurück
     * 
     * @param op enthält die Definition 
     * @return Status der Operation
     * @see AFormatingOperation
     */
    protected Object getStateFromDefaultFont(AFormatingOperation op)
    {
        Font font = getDefaultFontForSelectedCell();

        if (font == null)
        {
            return null;
        }
        Map<?, ?> attrs = font.getAttributes();

        // The style cases return TRUE or null and never FALSE, so null means "not set by the
        // default font". FONT_SIZE returns a boxed Integer, FONT_FAMILY a String, and
        // FOREGROUND_COLOR whatever the attribute map holds, which may be null.
        switch (op)
        {
            case BOLD:
                return font.isBold() ? Boolean.TRUE : null;
            case UNDERLINE:
                return attrs.get(TextAttribute.UNDERLINE) == TextAttribute.UNDERLINE_ON ? Boolean.TRUE : null;
            case ITALIC:
                return font.isItalic() ? Boolean.TRUE : null;
            case STRIKETHROUGH:
                return attrs.get(TextAttribute.STRIKETHROUGH) == TextAttribute.STRIKETHROUGH_ON ? Boolean.TRUE : null;
            case FONT_SIZE:
                return font.getSize();
            case FONT_FAMILY:
                return font.getFamily();
            case FOREGROUND_COLOR:
                return attrs.get(TextAttribute.FOREGROUND);
            case FORMAT_CHARACTER:
                // FORMAT_CHARACTER combines the four style states instead of reading one font
                // property.
                return getCharacterState();
            case FORMAT_PARAGRAPH:
                return null;
            default:
                return null;
        }
    }

    /**
     * Liefert den Status der Attribute Bold, Underline, StrikeThrough oder Italic zurück
     * 
     * @return true, wenn mindestens einer der Stati true zurückliefert
     */
    private Object getCharacterState()
    {
        // Returns TRUE as soon as the default font forces any one of bold, underline,
        // strikethrough or italic, otherwise null. The order only changes how many lookups run,
        // because each check fetches the font again.
        if (cannotDeactivate(AFormatingOperation.BOLD))
        {
            return true;
        }
        if (cannotDeactivate(AFormatingOperation.UNDERLINE))
        {
            return true;
        }
        if (cannotDeactivate(AFormatingOperation.STRIKETHROUGH))
        {
            return true;
        }
        if (cannotDeactivate(AFormatingOperation.ITALIC))
        {
            return true;
        }
        return null;
    }

    /**
     * Liefert, ob die Formatierung der Operation im Dokument undefiniert ist
     * 
     * @param doc Dokument auf das die Operation angewendet wird
     * @param operation anzuwendende Operation
     * @return true, wenn keine Formatierung vorhanden ist oder operation undefiniert ist
     */
    protected static boolean isUndefined(AStyledDocument doc, AFormatingOperation operation)
    {
        // A document with only plain text counts as undefined for every operation, before any
        // element is looked at.
        if (AStyledDocumentHelper.containsOnlyPlainText(doc.getRootElement()))
        {
            return true;
        }
        return isUndefined(operation, doc);
    }
    
    /**
     * Liefert, ob die Ausrichtung des Textes undefiniert ist.
     *
     * @param doc Dokument auf das die Operation angewendet wird
     * @return true, wenn die Ausrichtung undefiniert ist
     */
    protected static boolean isUndefinedAlignment(AStyledDocument doc)
    {
        return AStyledDocumentHelper.isUndefinedAlignment(doc);
    }
    
    /**
     * Liefert, ob die Formatierung der Operation im Dokument undefiniert ist.
     * In diesem Fall ist es z.B. nicht sinnvoll einen Button zu aktivieren. 
     * 
     * @param op anzuwendende Operation
     * @param doc Dokument auf das die Operation angewendet wird
     * @return true, wenn das Element der Operation nicht vorhanden ist bzw. die Ausrichtung undefiniert ist
     */
    protected static boolean isUndefined(AFormatingOperation op, AStyledDocument doc)
    {
        // Alignment operations are judged by the alignment of the whole document. All other
        // operations are undefined when the document has no element of the class from getElement.
        if (op.isParagraphAlignment())
        {
            return isUndefinedAlignment(doc);
        }
        else
        {
            return !AStyledDocumentHelper.containsElement(doc, getElement(op));
        }
    }

    /**
     * Liefert das Element für die entsprechende Operation zurück
     * 
     * @param operation auszuführende Operation
     * @return entsprechendes Element oder null
     */
    protected static Class<? extends AStyledElement> getElement(AFormatingOperation operation)
    {
        // All three alignments share the paragraph element, and both list kinds share the
        // enumeration element. Operations not listed here, such as FORMAT_CHARACTER and
        // FORMAT_PARAGRAPH, give null.
        switch (operation)
        {
            case BOLD:
                return ABoldElement.class;
            case UNDERLINE:
                return AUnderlinedElement.class;
            case ITALIC:
                return AItalicsElement.class;
            case STRIKETHROUGH:
                return AStrikeThroughElement.class;
            case FONT_SIZE:
                return ASizeElement.class;
            case FONT_FAMILY:
                return AFontElement.class;
            case FOREGROUND_COLOR:
                return ATextColorElement.class;
            case ALIGN_LEFT:
            case ALIGN_CENTER:
            case ALIGN_RIGHT:
                return AParagraphElement.class;
            case LIST_NUMBERED:
            case LIST_UNNUMBERED:
                return AEnumerationElement.class;
            default:
                return null;
        }
    }
    
    /**
     * Liefert, ob die Operation durch die Default Schriftart der selektierten Zelle vorgegeben ist
     * 
     * @param operation anzuwendende Operation
     * @return true, wenn der Status aus der Default Schriftart ein Boolean ist
     */
    protected boolean cannotDeactivate(AFormatingOperation operation)
    {
        // Only Boolean states count, so a default font size, family or colour never blocks
        // deactivation. The instanceof test already excludes null.
        Object state = getStateFromDefaultFont(operation);

        return (state != null && state instanceof Boolean);
    }
}

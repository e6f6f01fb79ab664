package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * <em>State-Element</em> zur Verwendung mit
 * {@link IDirectEditableItem#setValue(IDirectEditValue)}
 * uns {@link IDirectEditableItem#getValue()}.
 * <p>
 * Die Klasse ist zwingend zu verwenden, wenn es sich bei dem Wert, der über
 * {@link IDirectEditableItem#setValue(IDirectEditValue)}
 * und {@link IDirectEditableItem#getValue()} transportiert werden soll,
 * um einen Text handelt
 * (z.B. für den UML-Designer ein sichtbarer Elementname, Diagrammname, Beschreibung).
 * </p>
 */
public final class DirectEditTextValue
        implements IDirectEditValue {
    /**
     * {@linkplain #getText()}
     */
    private final AStyledDocument m_strText;

    /**
     * Decides whether equals compares plain text or the full styled document.
     */
    private final boolean canBeFormated;

    /**
     * Konstruktor.
     * 
     * @param a_strText {@linkplain #getText()}
     */
    public DirectEditTextValue(String a_strText) {
        this(new AStyledDocument(a_strText), false);
        // The assertion comes after the delegation because this() must be the first statement, so
        // the AStyledDocument is built before the check.
        ADebug.Assert(a_strText != null, "Parameter darf nicht null sein!");
    }

    /**
     * Konstruktor.
     * 
     * @param a_strText {@linkplain #getText()}
     * @param a_canBeFormated if <code>true</code> the editor can show the
     *            distribution of characters to several fonts
     */
    public DirectEditTextValue(AStyledDocument a_strText, boolean a_canBeFormated) {
        ADebug.Assert(a_strText != null, "Parameter darf nicht null sein!");

        m_strText = a_strText;
        canBeFormated = a_canBeFormated;
    }

    /**
     * Liefert den Text des Wertes.
     * 
     * @return text
     */
    public final AStyledDocument getText() {
        return m_strText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DirectEditTextValue)) {
            return false;
        }

        DirectEditTextValue value = (DirectEditTextValue) o;
        // Only when neither side can be formatted is formatting ignored: "Foo" in bold equals
        // plain "Foo". If either side can be formatted, the styled documents are compared.
        if (!canBeFormated && !value.canBeFormated) {
            return getPlainText().equals(value.getPlainText());
        }
        return getText().equals(value.getText());
    }

    @Override
    public int hashCode() {
        // Hashes the plain text in both equality modes, so values differing only in formatting
        // share a hash.
        return getPlainText().hashCode();
    }

    private String getPlainText() {
        return m_strText.getPlainText();
    }
}

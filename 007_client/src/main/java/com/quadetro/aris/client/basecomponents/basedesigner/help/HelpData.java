package com.quadetro.aris.client.basecomponents.basedesigner.help;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;

/**
 * Enthält Hilfedaten.
 *
 */
public final class HelpData implements IHelpData
{
    /**
     * Typ der Hilfe (<code>Designer</code>("hd"), <code>Web</code>("hw") oder
     * <code>HH-Browser</code>("hb")).
     */
    private int m_helpType;

    /**
     * Hilfe-ID.
     */
    private String m_helpID;

    /**
     * Erzeugt ein neues Objekt dieses Typs.
     * <p>
     * Vorbedingungen:
     * <ul>
     * <li>Der Parameter <code>designerDocument</code> darf nicht null sein!</li>
     * </ul>
     *
     * @param   designerDocument
     *          Das Designer-Dokument.
     * @param   defaultHelpType
     *          Der Default-Hilfetyp, der verwendet wird, wenn der aktuelle Hilfetyp des
     *          Environment-Controllers <code>DefaultValues.HELPTYPE_NOT_SET</code> ist.
     * @param   helpIDKey
     *          Der Schlüssel, für die Hilfe-ID (entspricht dem Schlüssel der Hilfeseite
     *          in der Resource-Bundle).
     */
    public HelpData(DesignerDocument designerDocument, int defaultHelpType, String helpIDKey)
    {
        // This constructor uses the controller of the given document and is otherwise identical to
        // the controller-based constructor.
        super();

        // Vorbedingungen prüfen.
        ADebug.Assert(
            designerDocument != null,
            "Parameter \"designerDocument\" darf nicht null sein!");

        // Environment-Controller holen.
        IEnvironmentController environmentController = designerDocument.getEnvironmentController();

        init(environmentController, defaultHelpType, helpIDKey);

    }

    /**
     * Erzeugt ein neues Objekt dieses Typs.
     * <p>
     * Vorbedingungen:
     * <ul>
     * <li>Der Parameter <code>environmentController</code> darf nicht null sein!</li>
     * </ul>
     *
     * @param   environmentController
     *          Der Environment-Controller, an dem der aktuelle Hilfetyp und die
     *          Sprache abgefragt werden.
     * @param   defaultHelpType
     *          Der Default-Hilfetyp, der verwendet wird, wenn der aktuelle Hilfetyp des
     *          Environment-Controllers <code>DefaultValues.HELPTYPE_NOT_SET</code> ist.
     * @param   helpIDKey
     *          Der Schlüssel, für die Hilfe-ID (entspricht dem Schlüssel der Hilfeseite
     *          in der Resource-Bundle).
     */
    public HelpData(IEnvironmentController environmentController,
                    final int defaultHelpType, String helpIDKey)
    {
        super();

        // Vorbedingungen prüfen.
        ADebug.Assert(
            environmentController != null,
            "Parameter \"environmentController\" darf nicht null sein!");

        // Here helpIDKey is a resource key, not the help ID itself. init resolves it to the help
        // page.
        init(environmentController, defaultHelpType, helpIDKey);
    }

    /**
     * Erzeugt ein neues Objekt dieses Typs.
     * <p>
     * Vorbedingungen:
     * <ul>
     * <li>Der Parameter <code>helpID</code> darf nicht null sein!</li>
     * </ul>
     * Nachbedingungen:
     * <ul>
     * <li>Der Hilfetyp wird als <code>helpType</code> und die Hilfe-ID als <code>helpID</code>
     * gespeichert.</li>
     * </ul>
     *
     * @param   helpType
     *          Der Hilfetyp (<code>Designer</code>("hd"), <code>Web</code>("hw")
     *          oder <code>HH-Browser</code>("hb")).
     * @param   helpID
     *          Die Hilfe-ID.
     */
    public HelpData(final int helpType, String helpID)
    {
        // This constructor does no lookup. helpID is stored as the final ID, and helpType is taken
        // as given without a fallback.
        super();

        // Vorbedingungen prüfen.
        ADebug.Assert(helpID != null, "Parameter \"helpID\" darf nicht null sein!");

        // Daten setzen.
        m_helpType = helpType;
        // Only this constructor asserts a non-null ID. The other two take whatever the resource
        // bundle returns.
        m_helpID = helpID;

    }

    /**
     * Initialisiere ein Objekt dieses Types.
     *
     * @param   environmentController - the environmentcontroller
     * @param   defaultHelpType - the default help type
     * @param   helpIDKey - the help id key value
     */
    private void init(IEnvironmentController environmentController,
                      int defaultHelpType,
                      String helpIDKey)
    {
        // Hilfetyp holen.
        final int helpType = environmentController.getHelpType();

        // Hilfetyp setzen.
        m_helpType = (helpType != DefaultValues.HELPTYPE_NOT_SET)
            ? helpType
            : defaultHelpType;

        // Resource-Bundle anhand des Environment-Controllers holen.
        com.quadetro.utils.resource.IResourceBundle resourceBundle
            = BaseDesignerResourceBundle.getBundle(environmentController.getLocale());

        // Hilfeseite anhand des Schlüssel in der Resource-Bundle holen.
        String helpPage = resourceBundle.getString(helpIDKey);

        // Hilfe-ID setzen.
        m_helpID = helpPage;

    }

    /**
     * {@inheritDoc}
     * @see     com.quadetro.aris.common.basedesigner.help.IHelpData#getHelpType()
     */
    public final int getHelpType()
    {
        // This is either the explicit type or the value resolved in init, never HELPTYPE_NOT_SET
        // unless the caller passed it.
        return m_helpType;
    }

    /**
     * {@inheritDoc}
     * @see     com.quadetro.aris.common.basedesigner.help.IHelpData#getHelpID()
     */
    public final String getHelpID()
    {
        return m_helpID;
    }
}

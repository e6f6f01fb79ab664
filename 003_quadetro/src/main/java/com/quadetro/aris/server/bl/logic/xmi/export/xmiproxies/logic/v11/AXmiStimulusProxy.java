package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStimulusWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStimulusProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * "public class AXmiStimulusProxy extends AXmiModelElementProxy
 * implements IXmiStimulusProxy"<br>
 * Diese Klasse repräsentiert einen UML-Stimulus im XMI-v1.1-Objektbaum und enthält
 * alle zugehörigen Methoden.<br>
 */
public class AXmiStimulusProxy extends AXmiModelElementProxy implements
        IXmiStimulusProxy {

    /**
     * private XMLElement m_Argument<br>
     * Repräsentiert deinen Untertag "Stimulus.argument" im XMI-Baum.
     */
    private XMLElement m_Argument = null;

    /**
     * private XMLElement m_Sender<br>
     * Repräsentiert deinen Untertag "Stimulus.sender" im XMI-Baum.
     */
    private XMLElement m_Sender = null;

    /**
     * private XMLElement m_Receiver<br>
     * Repräsentiert deinen Untertag "Stimulus.receiver" im XMI-Baum.
     */
    private XMLElement m_Receiver = null;

    /**
     * private XMLElement m_CommunicationLink<br>
     * Repräsentiert deinen Untertag "Stimulus.communicationLink" im XMI-Baum.
     */
    private XMLElement m_CommunicationLink = null;

    /**
     * private XMLElement m_DispatchAction<br>
     * Repräsentiert deinen Untertag "Stimulus.dispatchAction" im XMI-Baum.
     */
    private XMLElement m_DispatchAction = null;

    /**
     * "public AXmiStimulusProxy(IUmlElementWrapper theElement, String theNameSpace,
     * IInterfaceProvider theProvider, boolean bIsDummy)"<br>
     * Der Konstruktor der AXmiStimulusProxy-Klasse.<br>
     * Ruft den Konstruktor der Oberklasse auf und fügt anschließend alle
     * Attribute hinzu.<br>
     *
     * @param theElement der UML-Wrapper, der den XMI-Proxy beschreibt;
     * @param theNameSpace der zugehörige Name-Space;
     * @param theProvider der zugrundgelegte Provider, mit dessen Hilfe der
     * DTD-Name des Elements erfragt wird;
     * @param bIsDummy der Boolean, der angibt, ob es sich um ein Dummy-Element
     * handelt.
     */
    public AXmiStimulusProxy(IUmlElementWrapper theElement, String theNameSpace,
            IInterfaceProvider theProvider, boolean bIsDummy)
    {
        // The superclass constructor runs first, because every reference getter below reaches the
        // wrapper through inherited state.
        super(theElement, theNameSpace, theProvider, bIsDummy);
        // For a dummy stimulus all five references are skipped. Only what the superclass adds is
        // written for it.
        addAttributes();
    }

    /**
     * private void addAttributes()<br>
     * Fügt die Attribute am Open-Tag hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addAttributes() {

        // Diese Attribute werden im Falle einer Dummy-Klasse nicht
        // hinzugefügt.
        if (!isDummy()) {

            // Fügt das "argument"-Attribute hinzu.
            addArgument();

            // Fügt das "sender"-Attribute hinzu.
            addSender();

            // Fügt das "receiver"-Attribute hinzu.
            addReceiver();

            // Fügt das "communicationLink"-Attribute hinzu.
            addCommunicationLink();

            // Fügt das "dispatchAction"-Attribute hinzu.
            addDispatchAction();
        }
    }

    /**
     * private void addArgument()<br>
     * Fügt das Attribute mit dem Namen "argument" hinzu.<br>
     * Das Attribute wird als reguläres Attribute und/oder - aufgeteilt in
     * die einzelnen Werte - in einem Untertag ausgegeben.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addArgument() {

        // Erfragen des Arguments.
        String sArgument = getArgument();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sArgument == null) {
            // Return.
            return;
        }

        // Fügt das entsprechende Argument als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_ARGUMENT))
        {
            // The open-tag form turns the whole argument string into a reference in one piece with
            // getIDRefString. The subtag form below splits it instead, and both may be written for
            // the same stimulus.
            addAttribute(getItemBase().UML_ATTR_ARGUMENT, getIDRefString(sArgument));
        }

        // Untertag im Falle von mehreren Einträgen;
        // mittels XMI Subtag
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_ARGUMENT))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sArgument, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren Argumenten übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet das Argument vor, das heißt öffnet den Untertag.
            strBuf.append(prepareArgument());
            // The delimiters are space, semicolon and underscore, so "a1;b2 c3" gives the three
            // tokens a1, b2 and c3. An underscore inside a reference also splits it in two. Runs
            // of delimiters produce no empty tokens.
            while (tokens.hasMoreTokens()) {
                // Each token becomes one Instance child at start indent plus two. It sits between
                // the open and close strings of Stimulus.argument.
                String sToken = tokens.nextToken();
                if (sToken != null) {
                    // Verarbeite dabei die Argumente und erstelle einzelne
                    // Einträge für jedes Element.
                    // Diese Einzelinstanz, die sich als Kinder am Tag
                    // "Stimulus.argument" befinden, muß dabei als Elementklasse
                    // das Attribut "Instance" besitzen !
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endArgument());
            // The buffer holds the whole subtag: open tag, children and close tag. It is handed
            // over only after endArgument has appended the close tag. An empty or delimiter-only
            // argument returned earlier, so no empty subtag is ever produced.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private void addSender()<br>
     * Fügt das Attribute mit dem Namen "sender" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addSender() {

        // Erfragen des Senders.
        String sSender = getSender();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sSender == null) {
            // Return.
            return;
        }

        // Fügt den entsprechende Sender als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_SENDER))
        {
            // The sender is written as a single IDRef attribute; only the subtag form below splits
            // it into several references.
            addAttribute(getItemBase().UML_ATTR_SENDER, getIDRefString(sSender));
        }

        // Untertag im Falle von mehreren Einträgen;
        // mittels XMI Subtag
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_SENDER))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sSender, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren Sendern übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet den Sender vor, das heißt öffnet den Untertag.
            strBuf.append(prepareSender());
            // Uses the same tokenizing as the argument, so "s1 s2" gives two Instance children
            // under Stimulus.sender.
            while (tokens.hasMoreTokens()) {
                String sToken = tokens.nextToken();
                // endSender reads m_Sender, which prepareSender sets. The prepare call must stay
                // before this loop and the end call after it.
                if (sToken != null) {
                    // Verarbeite dabei die Sender und erstelle einzelne
                    // Einträge für jedes Element.
                    // Diese Einzelinstanz, die sich als Kinder am Tag
                    // "Stimulus.sender" befinden, muß dabei als Elementklasse
                    // das Attribut "Instance" besitzen !
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endSender());
            // Handed over in one call after the close tag is in the buffer, so the subtag is never
            // left open in the output.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private void addReceiver()<br>
     * Fügt das Attribute mit dem Namen "receiver" hinzu.<br>
     * Das Attribute wird als reguläres Attribute und/oder - aufgeteilt in
     * die einzelnen Werte - in einem Untertag ausgegeben.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addReceiver() {

        // Erfragen des Receivers.
        String sReceiver = getReceiver();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sReceiver == null) {
            // Return.
            return;
        }

        // Fügt den entsprechende Receiver als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_RECEIVER))
        {
            // The whole receiver string becomes one reference here; the split into separate
            // entries happens only in the subtag form.
            addAttribute(getItemBase().UML_ATTR_RECEIVER, getIDRefString(sReceiver));
        }

        // Untertag im Falle von mehreren Einträgen;
        // mittels XMI Subtag
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_RECEIVER))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sReceiver, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren Receiver übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet den Receiver vor, das heißt öffnet den Untertag.
            strBuf.append(prepareReceiver());
            // With delimiters " ;_", "r1_r2" yields two Instance children, r1 and r2, under
            // Stimulus.receiver.
            while (tokens.hasMoreTokens()) {
                String sToken = tokens.nextToken();
                // endReceiver reads m_Receiver, which prepareReceiver set just before this loop,
                // so the order prepare, loop, end must be kept.
                if (sToken != null) {
                    // Verarbeite dabei die Receiver und erstelle einzelne
                    // Einträge für jedes Element.
                    // Diese Einzelinstanz, die sich als Kinder am Tag
                    // "Stimulus.receiver" befinden, muß dabei als Elementklasse
                    // das Attribut "Instance" besitzen !
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endReceiver());
            // Passed on only once the close tag is appended. A receiver with no tokens returned
            // before the subtag was opened.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private void addCommunicationLink()<br>
     * Fügt das Attribute mit dem Namen "communicationLink" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addCommunicationLink() {

        // Erfragen des CommunicationLinks.
        String sCommunicationLink = getCommunicationLink();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sCommunicationLink == null) {
            // Return.
            return;
        }

        // Fügt den entsprechende CommunicationLink als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_COMMUNICATION_LINK))
        {
            // The communication link is written as a single IDRef attribute. It is independent of
            // whether the subtag below is also written.
            addAttribute(getItemBase().UML_ATTR_COMMUNICATION_LINK,
                    getIDRefString(sCommunicationLink));
        }

        // Untertag im Falle von mehreren Einträgen;
        // mittels XMI Subtag
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_COMMUNICATION_LINK))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sCommunicationLink, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren CommunicationLink übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet den CommunicationLink vor, das heißt öffnet den Untertag.
            strBuf.append(prepareCommunicationLink());
            // Unlike sender and receiver, each token here becomes a Link child, not an Instance
            // child.
            while (tokens.hasMoreTokens()) {
                String sToken = tokens.nextToken();
                // Children sit at start indent plus two, between the open and close strings of
                // Stimulus.communicationLink.
                if (sToken != null) {
                    // Verarbeite dabei die CommunicationLink und erstelle einzelne
                    // Einträge für jedes Element.
                    // Diese Einzelinstanz, die sich als Kinder am Tag
                    // "Stimulus.communicationLink" befinden, muß dabei als Elementklasse
                    // das Attribut "Link" besitzen !
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_LINK,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endCommunicationLink());
            // Hands over the complete subtag string. An empty or delimiter-only link string never
            // reaches this point.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private void addDispatchAction()<br>
     * Fügt das Attribute mit dem Namen "dispatchAction" hinzu.<br>
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addDispatchAction() {

        // Erfragen des DispatchAction.
        String sDispatchAction = getDispatchAction();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sDispatchAction == null) {
            // Return.
            return;
        }

        // Fügt den entsprechende DispatchAction als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_DISPATCH_ACTION))
        {
            // The whole dispatch action string becomes one reference on the open tag.
            addAttribute(getItemBase().UML_ATTR_DISPATCH_ACTION,
                    getIDRefString(sDispatchAction));
        }

        // The subtag form is checked separately, so it can appear with or without the open-tag
        // attribute.
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STIMULUS,
                getItemBase().UML_ATTR_DISPATCH_ACTION))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sDispatchAction, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren DispatchAction übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet den DispatchAction vor, das heißt öffnet den Untertag.
            strBuf.append(prepareDispatchAction());
            // Each token here becomes an Action child. For example, "d1;d2" gives two Action
            // entries.
            while (tokens.hasMoreTokens()) {
                String sToken = tokens.nextToken();
                // endDispatchAction reads m_DispatchAction, which prepareDispatchAction set, so
                // the close string is built only after the loop.
                if (sToken != null) {
                    // Verarbeite dabei die DispatchAction und erstelle einzelne
                    // Einträge für jedes Element.
                    // Diese Einzelinstanz, die sich als Kinder am Tag
                    // "Stimulus.dispatchAction" befinden, muß dabei als Elementklasse
                    // das Attribut "Action" besitzen !
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_ACTION,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endDispatchAction());
            // Passed on as one string containing open tag, Action children and close tag.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private String prepareArgument()<br>
     * Bereitet die Aufnahme von Attributen in den Untertag "Stimulus.argument"
     * vor.<br>
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareArgument() {

        // Erzeugt den XMLElement.
        m_Argument = new XMLElement(getItemBase().UML_STIMULUS_ARGUMENT, getIProvider());
        // Return.
        return getOpenInterTag(m_Argument);
    }

    /**
     * private String endArgument().<br>
     * Beendet die Aufnahme von Attribute in den Untertag "Stimulus.argument".
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endArgument() {

        // Return.
        return getCloseInterTag(m_Argument);
    }

    /**
     * private String prepareSender()<br>
     * Bereitet die Aufnahme der Attribute in den Untertag "Stimulus.sender" vor.
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareSender() {

        // Erzeugt den XMLElement.
        m_Sender = new XMLElement(getItemBase().UML_STIMULUS_SENDER, getIProvider());
        // Return.
        return getOpenInterTag(m_Sender);
    }

    /**
     * private String endSender()<br>
     * Beendet die Aufnahme von Attribute in den Untertag "Stimulus.sender".
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endSender() {

        // Return.
        return getCloseInterTag(m_Sender);
    }

    /**
     * private String prepareReceiver()<br>
     * Bereitet die Aufnahme der Attribute in den Untertag "Stimulus.receiver"
     * vor.<br>
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareReceiver() {

        // Erzeugt den XMLElement auch bei Vorhandensein nur eines Elements.
        m_Receiver = new XMLElement(getItemBase().UML_STIMULUS_RECEIVER, getIProvider());
        // Return.
        return getOpenInterTag(m_Receiver);
    }

    /**
     * private String endReceiver()<br>
     * Beendet die Aufnahme der Attribute in den Untertag "Stimulus.receiver".
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endReceiver() {

        // Return.
        return getCloseInterTag(m_Receiver);
    }

    /**
     * private String prepareCommunicationLink()<br>
     * Bereitet die Aufnahme der Attribute in den Untertag
     * "Stimulus.communicationLink" vor.
     * Öffnet den Untertag.<br>
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareCommunicationLink() {

        // Erzeugt den XMLElement auch bei Vorhandensein nur eines Elements.
        m_CommunicationLink = new XMLElement(getItemBase().UML_STIMULUS_COMMUNICATIONLINK,
                getIProvider());
        // Return.
        return getOpenInterTag(m_CommunicationLink);
    }

    /**
     * private String endCommunicationLink()<br>
     * Beendet die Aufnahme der Attribute in den Untertag
     * "Stimulus.communicationLink".<br>
     * Schließt den Untertag.
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endCommunicationLink() {

        // Return.
        return getCloseInterTag(m_CommunicationLink);
    }

    /**
     * private String prepareDispatchAction()<br>
     * Bereitet die Aufnahme der Attribute in den Untertag "Stimulus.dispatchAction"
     * vor.<br>
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareDispatchAction() {

        // Erzeugt den XMLElement auch bei Vorhandensein nur eines Elements.
        m_DispatchAction = new XMLElement(getItemBase().UML_STIMULUS_DISPATCHACTION,
                getIProvider());
        // Return.
        return getOpenInterTag(m_DispatchAction);
    }

    /**
     * private String endDispatchAction()<br>
     * Beendet die Aufnahme von Attribute in den Untertag
     * "Stimulus.dispatchAction".<br>
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endDispatchAction() {

        // Return.
        return getCloseInterTag(m_DispatchAction);
    }

    /**
     * private String getArgument()<br>
     * Erfragt den String mit dem Argument für den Stimulus-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Argument.
     */
    private String getArgument() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        IUmlStimulusWrapper theElement = getItem();
        // getItem returns null when the wrapper is not a stimulus wrapper. Then all five getters
        // return null and no reference is added.
        if (theElement != null) {
            // Return.
            return theElement.getArgument();
        }
        // Gibt "null" zurück, da ein Argument fehlt.
        return null;
    }

    /**
     * private String getSender()<br>
     * Erfragt den String mit dem Sender für den Stimulus-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Sender.
     */
    private String getSender() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        IUmlStimulusWrapper theElement = getItem();
        // A null sender makes addSender return before either form is written.
        if (theElement != null) {
            // Return.
            return theElement.getSender();
        }
        // Gibt "null" zurück, da ein Sender fehlt.
        return null;
    }

    /**
     * private String getReceiver()<br>
     * Erfragt den String mit dem Receiver für den Stimulus-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Receiver.
     */
    private String getReceiver() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        IUmlStimulusWrapper theElement = getItem();
        // A null receiver makes addReceiver return before either form is written.
        if (theElement != null) {
            // Return.
            return theElement.getReceiver();
        }
        // Gibt "null" zurück, da ein Receiver fehlt.
        return null;
    }

    /**
     * private String getCommunicationLink()<br>
     * Erfragt den String mit dem CommunicationLink für den Stimulus-Eintrag.
     *
     * @param keine.
     * @return der String mit dem CommunicationLink.
     */
    private String getCommunicationLink() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        IUmlStimulusWrapper theElement = getItem();
        // A null link makes addCommunicationLink return before either form is written.
        if (theElement != null) {
            // Return.
            return theElement.getCommunicationLink();
        }
        // Gibt "null" zurück, da ein CommunicationLink fehlt.
        return null;
    }

    /**
     * private String getDispatchAction()<br>
     * Erfragt den String mit dem DispatchAction für den Stimulus-Eintrag.
     *
     * @param keine.
     * @return der String mit dem DispatchAction.
     */
    private String getDispatchAction() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        IUmlStimulusWrapper theElement = getItem();
        // A null result makes addDispatchAction return before either form is written.
        if (theElement != null) {
            // Return.
            return theElement.getDispatchAction();
        }
        // Gibt "null" zurück, da ein DispatchAction fehlt.
        return null;
    }

    /**
     * private IUmlStimulusWrapper getItem()<br>
     * Erfragt den Wrapper für den aktuellen Stimulus-Eintrag.
     *
     * @param keine.
     * @return der IUmlStimulusWrapper für den Stimulus-Eintrag.
     */
    private IUmlStimulusWrapper getItem() {

        // Erfragt den Wrapper für den Stimulus-Eintrag.
        try {
            // Return.
            return (IUmlStimulusWrapper)getUmlWrapper();
        } catch (ClassCastException ex) {
        }
        // Gibt "null" zurück, da der Wrapper ungültig ist.
        return null;
    }
}

/*
 * Builds the shared state of one portal content export: a representation context for the locale, a
 * helper that creates result files in the output directory, the root result file, and a namespace
 * tree rooted at that result. The constructor writes the root file at once. The root file holds a
 * GenericCreator element wrapping the representation of the root portal group, and the result
 * records the offset where child content is to be inserted. The transformer consumer is not set by
 * the constructor and stays null until setTransfomerConsumer is called.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AExportException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.APortalContentFactory;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.APortalRepresentationContext;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IPortalGroup;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer.ITransformerConsumer;

import java.io.File;
import java.io.IOException;
import java.util.Formatter;

public class AContext {

    private static final String PCD_LOCATION = "pcd:portal_content";
    private static final String CONTENT_PROVIDED_BY_ARIS = "content_provided_by_aris";

    private ATreeResultHelper                 m_treeResultHelper;
    private ATreeResult                       m_rootTreeResult;
    private APortalRepresentationContext      m_portalRepresentationContext;
    private ANamespaceTree                    m_namespaceTree;

    private ITransformerConsumer              m_transformerConsumer;

    /**
     * The context and the file helper are created before the try block because the group factory
     * and createNewFile below use them. Any IOException while building or writing the root result
     * aborts construction as AExportException.
     */
    public AContext(String locale, File outputDirectory)
            throws AExportException {
        m_portalRepresentationContext = new APortalRepresentationContext(locale);
        m_treeResultHelper = new ATreeResultHelper(outputDirectory);

        try {
            String rootName = "GenericCreator";
            String rootAttributes = "author=\"ARIS Portal Content Export\" "
                    + "version=\"XML Automatic Creation\" " + "mode=\"execute\" "
                    + "report.level=\"success\" " + "createMode=\"2\" "
                    + "default.locale=\"%s\" " + "ignore=\"false\"";

            // The single %s in the attributes is replaced by the locale, so the opening tag
            // carries it as default.locale.
            String rootRepresentation = new Formatter().format(
                    "<" + rootName + " " + rootAttributes + ">",
                    locale).toString();

            IPortalGroup rootGroup = APortalContentFactory
                    .createNewPortalGroup(m_portalRepresentationContext, true,
                            "Content provided by ARIS", PCD_LOCATION,
                            CONTENT_PROVIDED_BY_ARIS);
            String group = rootGroup.getRepresentation().getRepresentation();

            StringBuilder sb = new StringBuilder(rootRepresentation);
            // Takes the group's text up to its child insertion index, so the nested group stays
            // open inside the root element.
            sb.append(group.substring(0, rootGroup.getRepresentation()
                    .indexForChild()));

            String representation = sb.toString();
            // Example: if the opening tag is 200 characters and the group text before its child
            // index is 50, the offset is 250. This is where child content goes, just inside the
            // open group.
            int offset = representation.length();

            // Starts over from the text built so far and closes it in order: the rest of the group
            // text after the child index, then the GenericCreator end tag.
            sb.delete(0, sb.length());
            sb.append(representation).append(
                    group.substring(rootGroup.getRepresentation()
                            .indexForChild()))
                    .append("</" + rootName + ">");

            representation = sb.toString();

            // The root file comes from the same helper that other results use, so it lands in the
            // given output directory.
            File rootFile = m_treeResultHelper.createNewFile();
            m_rootTreeResult = new ATreeResult(rootFile, representation,
                    offset);
            m_rootTreeResult.writeResult();

            // The namespace tree is anchored on the already written root result and the same
            // location and id given to the root group.
            m_namespaceTree = new ANamespaceTree(m_rootTreeResult,
                    PCD_LOCATION,
                    CONTENT_PROVIDED_BY_ARIS);
        } catch (IOException e) {
            // Only the IOException's message is passed on; its stack trace is not attached.
            throw new AExportException(e.getMessage());
        }
    }

    public ATreeResult getRootTreeResult() {
        return m_rootTreeResult;
    }

    /**
     * Returns null until setTransfomerConsumer has been called.
     */
    public ITransformerConsumer getTransformerConsumer() {
        return m_transformerConsumer;
    }

    public void setTransfomerConsumer(
            ITransformerConsumer transfomerConsumer) {
        m_transformerConsumer = transfomerConsumer;
    }

    public APortalRepresentationContext getPortalRepresentationContext() {
        return m_portalRepresentationContext;
    }

    public ATreeResultHelper getTreeResultHelper() {
        return m_treeResultHelper;
    }

    public ANamespaceTree getNamespaceTree() {
        return m_namespaceTree;
    }
}

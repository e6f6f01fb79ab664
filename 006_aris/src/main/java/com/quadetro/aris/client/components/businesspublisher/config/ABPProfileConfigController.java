/*
 * Loads, saves and deletes publishing profiles that are kept as "bpprofile" nodes in a config file
 * in the user profile directory. The first call to getBPProfileConfig creates that file if it is
 * missing. It copies a template from the server's config directory, or if that fails, one bundled
 * next to this class. It then caches the loaded config manager. Every save or delete goes through
 * that cached manager and rewrites the whole file at once.
 */
package com.quadetro.aris.client.components.businesspublisher.config;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.cscommon.businesspublisher.IBPExportDataCfgTags;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class ABPProfileConfigController implements IHasDebugId, IBPExportDataCfgTags {
    /**
     * This id is what the AClientDebug.println calls below receive when they pass this.
     */
    public String getDebugId() {
        return "businesspublisher";
    }

    /**
     * Stays null until getBPProfileConfig first loads the file successfully, and is reused after
     * that.
     */
    private IConfigManager m_configComponent = null;
    /**
     * Needed by getFileFromConfigDir for the code base and by the delete methods for texts and the
     * dialog parent; it is set only by the public constructor.
     */
    private ABusinessPublisherComponent m_ClientComponent = null;
    /**
     * Used only to find the bundled template resource. The user's file path is built from the
     * literal name in getBPProfileConfig.
     */
    private String m_FileName;

    /**
     * Delegates to the private constructor for the template name, then stores the component, which
     * must be set before any template lookup or delete dialog.
     */
    public ABPProfileConfigController(ABusinessPublisherComponent clientcomp)
            throws IOException {
        this("bpprofile.cfg");
        this.m_ClientComponent = clientcomp;
    }

    /**
     * Instantiates a new ABP profile config controller.
     *
     * @param p_astrControllerName the name of the controller config file
     */
    private ABPProfileConfigController(String p_astrControllerName) throws IOException {
        m_FileName = p_astrControllerName;
    }

    /**
     * Resolution order: the cached manager first, then an existing user file, then a copy from the
     * config directory, then a copy from the bundled template. Any failure while copying becomes
     * an ABPProfileException. If no file exists after the copy, the result is null and nothing is
     * cached, so the next call tries again.
     */
    public IConfigManager getBPProfileConfig()
            throws ABPProfileException {
        if (m_configComponent != null) {
            return m_configComponent;
        }
        File file;
        (new File(AARISClientContainer.getUserProfileDir())).mkdirs();
        file = new File((new StringBuilder()).append(AARISClientContainer.getUserProfileDir()).append("/").append("bpprofile.cfg").toString());
        if (file != null && file.exists()) {
            m_configComponent = new AConfigManager(file);
            return m_configComponent;
        }
        try {
            Object obj = null;
            InputStream templateStream;
            try {
                templateStream = getFileFromConfigDir("bpprofile.cfg");
            } catch (Exception e) {
                templateStream = getBPProfileConfigTemplate();
                AClientDebug.println(this, (new StringBuilder()).append("creating new bpprofile.cfg from jar file").toString());
            }
            copyFileTo(templateStream, file);
        } catch (Exception ex) {
            throw new ABPProfileException("Error creating bpprofile.cfg", ex);
        }
        if (file != null && file.exists()) {
            m_configComponent = new AConfigManager(file);
        }
        return m_configComponent;
    }

    /**
     * Returns the profile nodes in file order. On any exception, including a config that could not
     * be loaded, the stack trace is printed and null is returned.
     */
    public ICMNode[] getProfileNodes() {
        ICMNode nodes[] = null;
        try {
            nodes = getBPProfileConfig().getRootNode().getChildNodes("bpprofile");
        } catch (Exception exception) {
            ADebug.printStackTrace(exception);
        }
        return nodes;
    }

    /**
     * Returns null, not an empty array, when there are no profiles. Otherwise the names come in
     * the same order as the nodes.
     */
    public String[] getProfileNames() {
        ICMNode nodes[] = null;
        try {
            nodes = getBPProfileConfig().getRootNode().getChildNodes("bpprofile");
        } catch (Exception exception) {
            ADebug.printStackTrace(exception);
        }
        if (nodes == null || nodes.length == 0) {
            return null;
        }
        String names[] = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            names[i] = nodes[i].getAttributeValue("name");
        }

        return names;
    }

    /**
     * Compares names with String.equals, so the match is case-sensitive, and when two profiles
     * share a name the first one in the file wins.
     */
    public ICMNode getProfileNode(String name) {
        Object obj = null;
        ICMNode nodes[] = getProfileNodes();
        if (nodes == null || nodes.length == 0) {
            return null;
        }
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].getAttributeValue("name").equals(name)) {
                return nodes[i];
            }
        }

        return null;
    }

    /**
     * Writes the profile to the config file. If {@code exists} is true the profile
     * with the same name is updated, otherwise a new profile node is added.
     */
    public boolean saveProfileProperties(IBPProfileProperties profileProperties, boolean exists)
            throws ABPProfileException {
        if (exists) {
            ICMNode profileNode = getProfileNode(profileProperties.getName());
            if (profileNode != null) {
                profileNode.setAttribute("name", profileProperties.getName());
                profileNode.setAttribute("description", profileProperties.getDescription());
                ICMNode representationNodes[] = profileNode.getChildNodes("representation");
                representationNodes[0].setAttribute("useprintscale", profileProperties.getUsePrintScale() ? "true" : "false");
                representationNodes[0].setAttribute("initialscale", Integer.toString(profileProperties.getInitialScale()));
                ICMNode scaleNodes[] = representationNodes[0].getChildNodes("scales");
                int i;
                if (scaleNodes != null && scaleNodes.length != 0) {
                    // Old scale entries are deleted before the new ones are added, so the stored
                    // list replaces the old one. For example, values [50, 100] leave exactly two
                    // "scales" children, with values "50" and "100".
                    for (i = 0; i < scaleNodes.length; i++) {
                        scaleNodes[i].delete();
                    }
                }
                ArrayList scaleValues = profileProperties.getScaleValues();
                for (i = 0; i < scaleValues.size(); i++) {
                    representationNodes[0].addNode("scales").setAttribute("value", scaleValues.get(i).toString());
                }

                representationNodes[0].setAttribute("blackwhite", profileProperties.getBlackWhite() ? "true" : "false");
                representationNodes[0].setAttribute("transparent", profileProperties.getTransparent() ? "true" : "false");
                ICMNode sortingNodes[] = profileNode.getChildNodes("sorting");
                // Integer.toString on a short gives the same text as Short.toString in the
                // new-profile branch, so both branches store a sort code such as 2 as "2".
                sortingNodes[0].setAttribute("modelsort", Integer.toString(profileProperties.getModelSort()));
                sortingNodes[0].setAttribute("objectsort", Integer.toString(profileProperties.getObjectSort()));
                sortingNodes[0].setAttribute("attributesort", Integer.toString(profileProperties.getAttributeSort()));
                ICMNode linkNodes[] = profileNode.getChildNodes("links");
                ICMNode linkAttrNodes[] = linkNodes[0].getChildNodes("linkAttrTypes");
                if (linkAttrNodes != null && linkAttrNodes.length != 0) {
                    // Old link type entries are removed first, just like the scale entries.
                    for (i = 0; i < linkAttrNodes.length; i++) {
                        linkAttrNodes[i].delete();
                    }
                }
                // The loop body is empty: the update clause adds one "linkAttrTypes" child per
                // eval link, and it runs only after hasNext has returned true.
                for (Iterator iterator = profileProperties.getEvalLinks().iterator(); iterator.hasNext(); linkNodes[0].addNode("linkAttrTypes").setAttribute("value", iterator.next().toString())) {
                    ;
                }
                linkNodes[0].setAttribute("copydoc", profileProperties.getCopyDocuments() ? "true" : "false");
                linkNodes[0].setAttribute("tempfn", profileProperties.getTempFNames() ? "true" : "false");
            }
        } else {
            Object obj = null;
            ICMNode profileNode = null;
            try {
                // Only adding the node is guarded; any failure here is wrapped, so a profile can't
                // be left half written because of a failed add.
                profileNode = getBPProfileConfig().getRootNode().addNode("bpprofile");
            } catch (Exception exception) {
                ADebug.printStackTrace(exception);
                throw new ABPProfileException("Profile does not exist!!", exception);
            }
            profileNode.setAttribute("name", profileProperties.getName());
            profileNode.setAttribute("description", profileProperties.getDescription());
            ICMNode representationNode = profileNode.addNode("representation");
            representationNode.setAttribute("useprintscale", profileProperties.getUsePrintScale() ? "true" : "false");
            representationNode.setAttribute("initialscale", Integer.toString(profileProperties.getInitialScale()));
            ArrayList scaleValues = profileProperties.getScaleValues();
            for (int j = 0; j < scaleValues.size(); j++) {
                representationNode.addNode("scales").setAttribute("value", scaleValues.get(j).toString());
            }

            representationNode.setAttribute("blackwhite", profileProperties.getBlackWhite() ? "true" : "false");
            representationNode.setAttribute("transparent", profileProperties.getTransparent() ? "true" : "false");
            ICMNode sortingNode = profileNode.addNode("sorting");
            sortingNode.setAttribute("modelsort", Short.toString(profileProperties.getModelSort()));
            sortingNode.setAttribute("objectsort", Short.toString(profileProperties.getObjectSort()));
            sortingNode.setAttribute("attributesort", Short.toString(profileProperties.getAttributeSort()));
            ICMNode linksNode = profileNode.addNode("links");
            for (Iterator iterator = profileProperties.getEvalLinks().iterator(); iterator.hasNext(); linksNode.addNode("linkAttrTypes").setAttribute("value", iterator.next().toString())) {
                ;
            }
            linksNode.setAttribute("copydoc", profileProperties.getCopyDocuments() ? "true" : "false");
            linksNode.setAttribute("tempfn", profileProperties.getTempFNames() ? "true" : "false");
        }
        // Written once after all attribute changes, whichever branch ran; the method returns true
        // whenever no exception is thrown.
        getBPProfileConfig().writeToFile();
        return true;
    }

    public boolean deleteProfile(String profileName)
            throws ABPProfileException {
        // An unknown name returns false right away, without showing the dialog.
        ICMNode profileNode = getProfileNode(profileName);
        if (profileNode != null) {
            String question = m_ClientComponent.getString("ID_DELETE_PROFILE.QUESTION_DIALOG.STR");
            // The question text is formatted with the profile name before it is shown.
            question = ATextHelper.FormatString(question, profileName);
            String title = m_ClientComponent.getString("ID_DELETE_PROFILE.QUESTION_DIALOG.DBT");
            // Only a dialog result of 0 deletes the node and rewrites the file; any other answer
            // returns false.
            if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(m_ClientComponent), question, title, 0) == 0) {
                profileNode.delete();
                getBPProfileConfig().writeToFile();
                return true;
            }
        }
        return false;
    }

    public boolean deleteProfileWithoutDialog(String profileName)
            throws ABPProfileException {
        ICMNode profileNode = getProfileNode(profileName);
        if (profileNode != null) {
            profileNode.delete();
            getBPProfileConfig().writeToFile();
            return true;
        }
        return false;
    }

    /**
     * Asks one confirmation for the whole batch, even if the array is empty, and returns true if
     * at least one named profile was removed. Names are matched through toString, and unknown
     * names are skipped.
     */
    public boolean deleteProfiles(Object profileNames[])
            throws ABPProfileException {
        boolean deleted = false;
        String question = m_ClientComponent.getString("ID_DELETE_PROFILES.QUESTION_DIALOG.STR");
        String title = m_ClientComponent.getString("ID_DELETE_PROFILE.QUESTION_DIALOG.DBT");
        if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(m_ClientComponent), question, title, 0) == 0) {
            for (int i = 0; i < profileNames.length; i++) {
                ICMNode profileNode = getProfileNode(profileNames[i].toString());
                if (profileNode != null) {
                    profileNode.delete();
                    // The file is rewritten after each deletion, not once at the end.
                    getBPProfileConfig().writeToFile();
                    deleted = true;
                }
            }

        }
        return deleted;
    }

    private InputStream getFileFromConfigDir(String fileName)
            throws IOException {
        // The template is expected at "../config/<fileName>" relative to the environment's code
        // base; if it is not there, openStream throws and the caller falls back to the bundled
        // template.
        URL url = new URL((new StringBuilder()).append(m_ClientComponent.getContainer().getEnvironmentController().getCodeBase()).append("../config").append("/").append(fileName).toString());
        InputStream stream = url.openStream();
        AClientDebug.println(this, (new StringBuilder()).append("creating new ").append(fileName).append(" from template: ").append(url).toString());
        return stream;
    }

    /**
     * Copies the stream into the given file and closes both streams.
     */
    private void copyFileTo(InputStream in, File file)
            throws IOException {
        try {
            // If this constructor throws, the outer finally still closes the input stream.
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            boolean complete = false;
            try {
                byte buffer[] = new byte[1000];
                do {
                    int read = in.read(buffer);
                    // A negative read count means end of stream; data is copied in chunks of up to
                    // 1000 bytes.
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                } while (true);
                out.flush();
                out.close();
                complete = true;
            } finally {
                // On any failure the output is closed and the partial file is deleted, so a later
                // getBPProfileConfig never loads a truncated file and will copy again.
                if (!complete) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        ADebug.printStackTrace(e);
                    }
                    file.delete();
                }
            }
        } finally {
            in.close();
        }
    }

    /**
     * Opens the profile config template bundled with this class.
     *
     * @return the template stream
     */
    private InputStream getBPProfileConfigTemplate()
            throws IOException {
        // The name has no leading slash, so Class.getResourceAsStream looks it up in this class's
        // package and returns null if it is not found.
        return getClass().getResourceAsStream(m_FileName);
    }

}

/*
 * Holds the Business Publisher profile settings: representation scales and colours,
 * model/object/attribute sorting, link attribute types, and document and file-name options, all on
 * top of the base profile data. The profile can be built from a node and filled from the server,
 * read from a named entry of the profile configuration controller, or set to defaults when no name
 * is given. saveToConfigFile writes it back through the controller, overwriting an entry that
 * already has the same name. getProfileSummary renders the values as localized text for the
 * wizard.
 */
package com.quadetro.aris.client.components.businesspublisher.options;

import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPProfileData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;

public class ABPProfileProperties
  extends ABPProfileData
  implements IBPProfileProperties
{
  /**
   * Stays null when the node constructor is used, so profileExists and saveToConfigFile need the
   * controller constructor.
   */
  private ABPProfileConfigController m_profileController = null;
  /**
   * True only when a named entry was found in the configuration.
   */
  private boolean m_bProfileExists = false;
  private static final String m_sIndention = "  ";
  private static final String m_sDoubleLinkBreak = "\r\n\r\n";
  
  public ABPProfileProperties(INodeId aSelectedNode)
  {
    // The controller stays null here; the data is loaded afterwards through fillProfileData, as
    // ABPExportProperties does.
    super(aSelectedNode);
  }
  
  public ABPProfileProperties(ABPProfileConfigController aProfileController, String aProfileName)
  {
    m_profileController = aProfileController;
    // A null or empty name selects the defaults. A name with no entry only logs a debug line and
    // leaves the fields as the base class set them.
    if ((aProfileName != null) && (aProfileName.length() != 0))
    {
      ICMNode profileNode = m_profileController.getProfileNode(aProfileName);
      if (profileNode != null)
      {
        m_bProfileExists = true;
        
        m_sName = profileNode.getAttributeValue("name");
        m_sDescription = (profileNode.getAttributeValue("description") != null ? profileNode.getAttributeValue("description") : "");
        // Expects the representation, sorting and links children to exist and reads only the first
        // of each. Boolean.valueOf yields false for null or anything other than "true" (case
        // ignored), while the parse calls throw on non-numeric text.
        ICMNode[] node = profileNode.getChildNodes("representation");
        m_bUsePrintScale = Boolean.valueOf(node[0].getAttributeValue("useprintscale"));
        m_nInitialScale = Integer.parseInt(node[0].getAttributeValue("initialscale"));
        
        // Scale values are kept as strings in node order; having no scales children gives an empty
        // list.
        ICMNode[] scaleNodes = node[0].getChildNodes("scales");
        m_ScaleValues = new ArrayList();
        if ((scaleNodes != null) && (scaleNodes.length != 0)) {
          for (int i = 0; i < scaleNodes.length; i++) {
            m_ScaleValues.add(scaleNodes[i].getAttributeValue("value"));
          }
        }
        m_bBlackWhite = Boolean.valueOf(node[0].getAttributeValue("blackwhite"));
        m_bTransparent = Boolean.valueOf(node[0].getAttributeValue("transparent"));
        
        node = profileNode.getChildNodes("sorting");
        // Sort codes use the mapping in getSortingString: 0 is ascending, 1 is descending, 2 is
        // methodical.
        m_nModelSort = Short.parseShort(node[0].getAttributeValue("modelsort"));
        m_nObjectSort = Short.parseShort(node[0].getAttributeValue("objectsort"));
        m_nAttributeSort = Short.parseShort(node[0].getAttributeValue("attributesort"));
        
        node = profileNode.getChildNodes("links");
        // Link attribute types are stored as Integer objects parsed from each child's value
        // attribute.
        ICMNode[] linknodes = node[0].getChildNodes("linkAttrTypes");
        m_LinkList = new ArrayList();
        if ((linknodes != null) && (linknodes.length != 0)) {
          for (int i = 0; i < linknodes.length; i++) {
            m_LinkList.add(Integer.valueOf(linknodes[i].getAttributeValue("value")));
          }
        }
        m_bCopyDocuments = Boolean.valueOf(node[0].getAttributeValue("copydoc"));
        m_bTempFNames = Boolean.valueOf(node[0].getAttributeValue("tempfn"));
      }
      else
      {
        ADebug.println("Profile entry does not exist!!");
      }
    }
    else
    {
      m_bProfileExists = false;
      

      m_sName = "";
      m_sDescription = "";
      
      // Defaults are print scale on, an initial scale of 100 and extra scales of 25, 50 and 150.
      // Models and objects sort ascending (0) and attributes sort methodically (2).
      m_bUsePrintScale = true;
      m_nInitialScale = 100;
      m_ScaleValues = new ArrayList();
      m_ScaleValues.add("25");
      m_ScaleValues.add("50");
      m_ScaleValues.add("150");
      m_bBlackWhite = false;
      m_bTransparent = false;
      
      m_nModelSort = 0;
      m_nObjectSort = 0;
      m_nAttributeSort = 2;
      
      m_LinkList = new ArrayList();
      m_bCopyDocuments = false;
      m_bTempFNames = false;
    }
  }
  
  public void fillProfileData(INodeId aSelectedNode)
    throws ABPWebServerConnectionFailedException
  {
    super.fillProfileData(aSelectedNode);
  }
  
  /**
   * Needs the controller constructor; with the node constructor the controller is null.
   */
  public boolean profileExists(String aProfileName)
  {
    return m_profileController.getProfileNode(aProfileName) != null;
  }
  
  /**
   * The overwrite flag is true when an entry named m_sName already exists. For example, a profile
   * loaded by name and saved unchanged passes true.
   */
  public boolean saveToConfigFile()
    throws ABPProfileException
  {
    if (profileExists(m_sName)) {
      return m_profileController.saveProfileProperties(this, true);
    }
    return m_profileController.saveProfileProperties(this, false);
  }
  
  /**
   * Follows the export summary's layout, with booleans rendered as the localized yes/no strings.
   */
  public String getProfileSummary(IResourceBundle aWizardBundle)
  {
    String yes = aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Yes.DBI");
    String no = aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.No.DBI");
    StringBuffer buf = new StringBuffer();
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Name.DBI"));
    buf.append("  " + getName() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Description.DBI"));
    buf.append("  " + getDescription() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.PrintScale.DBI"));
    buf.append("  ").append(getUsePrintScale() ? yes : no).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Initialscale.DBI"));
    buf.append("  " + getInitialScale() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Scalevalues.DBI"));
    ArrayList scaleValues = getScaleValues();
    for (int i = 0; i < scaleValues.size(); i++) {
      buf.append("  " + (String)scaleValues.get(i) + "\r\n");
    }
    buf.append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Blackwhite.DBI"));
    buf.append("  ").append(getBlackWhite() ? yes : no).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Transparent.DBI"));
    buf.append("  ").append(getTransparent() ? yes : no).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Modelsort.DBI"));
    buf.append("  ").append(getSortingString(aWizardBundle, getModelSort())).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Objectsort.DBI"));
    buf.append("  ").append(getSortingString(aWizardBundle, getObjectSort())).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Attributesort.DBI"));
    buf.append("  ").append(getSortingString(aWizardBundle, getAttributeSort())).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Links.DBI"));
    buf.append(getEvalLinksSummary(aWizardBundle)).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Copydocuments.DBI"));
    buf.append("  ").append(getCopyDocuments() ? yes : no).append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Tempfilenames.DBI"));
    buf.append("  ").append(getTempFNames() ? yes : no).append("\r\n\r\n");
    
    return buf.toString();
  }
  
  /**
   * Any code other than 0, 1 or 2 gives an empty string.
   */
  private String getSortingString(IResourceBundle aWizardBundle, short nSortingIndex)
  {
    switch (nSortingIndex)
    {
    case 0: 
      return aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Alphabetical_up.DBI");
    case 1: 
      return aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Alphabetical_down.DBI");
    case 2: 
      return aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Methodical.DBI");
    }
    return "";
  }
  
  /**
   * Writes one line per startable attribute type, marked yes when the type is in the evaluation
   * links. The label key is built from the type number; for example, type 12 uses
   * "ID_PROFILE_WIZARD.LinksPage.LinkType_12.DBI".
   */
  private String getEvalLinksSummary(IResourceBundle aWizardBundle)
  {
    ArrayList evalLinks = getEvalLinks();
    

    StringBuffer buf = new StringBuffer();
    for (Integer attrType : (Collection<Integer>)AMethodHelper.getStartableAttributes())
    {
      String label = aWizardBundle.getString("ID_PROFILE_WIZARD.LinksPage.LinkType_" + attrType + ".DBI");
      if (evalLinks.contains(attrType)) {
        buf.append("  ").append(label).append(": " + aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.Yes.DBI") + "\r\n");
      } else {
        buf.append("  ").append(label).append(": " + aWizardBundle.getString("ID_PROFILE_WIZARD.SummaryPage.No.DBI") + "\r\n");
      }
    }
    return buf.toString();
  }
}

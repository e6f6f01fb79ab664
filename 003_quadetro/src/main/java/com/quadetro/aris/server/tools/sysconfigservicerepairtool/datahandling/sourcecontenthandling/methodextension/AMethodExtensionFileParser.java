package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.INameStructConstants;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance.ASysConfigRepairToolPathConfiguration;

import java.util.Map;

/**
 * The class is responsible for parsing the method extension source content files
 * according to their format.
 *
 */
public class AMethodExtensionFileParser implements IMethodExtensionFileParser, INameStructConstants
{
  /**
   * The mapping from GUID to the methode extension source content file.
   */
  private Map<IGUID, ASysConfigObject> m_MethExtContentMap;
  /**
   * The content of the method extension.
   */
  private AMethodExtension m_currentMethExt;
  /**
   * The data of the method extension content.
   */
  private IMethodExtensionData m_currentMethExtData;


  /**
   * Constructor, initialisation.
   *
   * @param methExtMap The mapping from GUID to the method extension source content file.
   */
  public AMethodExtensionFileParser(Map<IGUID, ASysConfigObject> methExtMap)
  {
    m_MethExtContentMap = methExtMap;
  }//END of the constructor AMethodExtensionFileParser


  @Override
  public void startMethExtParsing()
  {
    ALogging.printMessage(
            "--------------------------------------------------\n--Start of parsing the Method Extension Content.--\n--------------------------------------------------");

    // The order matters. Parsing fills m_currentMethExtData, which addingCurrentMethExt reads, and
    // the holder must receive the filled fields.
    parsingMethExtContent();
    addingCurrentMethExt(m_currentMethExtData);
    // If a holder already exists, this call does not change it.
    AMethodExtensionDataHolder.createInstance(m_currentMethExt, m_currentMethExtData, m_MethExtContentMap);

    ALogging.printMessage(
            "--------------------------------------------------\n------Parsing Method Extension was finished.------\n--------------------------------------------------\n\n");
  }//END of the method startMethExtParsing


  @Override
  public void addingCurrentMethExt(IMethodExtensionData methodExtensionData)
  {
    // A null argument throws NullPointerException here. If the content is not an AMethodExtension,
    // the current one is left unchanged.
    if (methodExtensionData.getContentData() instanceof AMethodExtension) {
      m_currentMethExt = (AMethodExtension) methodExtensionData.getContentData();
    }
  }//END of the method addingCurrentMethExt


  /**
   * Parsing the Methode Extension file content.
   */
  private void parsingMethExtContent()
  {
    // Set the System Configuration directory.
    AHelper.setSysConfigDir(ASysConfigRepairToolPathConfiguration.SYSCONFIGSOURCEDIRPATH);
    // The system configuration directory is set before the factory is asked for the data.
    m_currentMethExtData = AContentDataHandler.getContentDataFactory().getMethodExtensionData(
            new AArchiveSequenceInfo(-1, 3));
    // Throws ClassCastException if the content data is not an AMethodExtension.
    m_currentMethExt = (AMethodExtension) m_currentMethExtData.getContentData();
  }//END of the method parsingMethExtContent


  /**
   * Save the method extension content and the data into {@code AMethodExtensionDataHolder}.
   */
  public void setMethExtContentToMethExtDataHolder()
  {
    // Has no effect once a holder exists, because createInstance keeps the first instance.
    AMethodExtensionDataHolder.createInstance(m_currentMethExt, m_currentMethExtData, m_MethExtContentMap);
  }// END of the method setMethExtContentToMethExtDataHolder


}//END of the class AMethodExtensionFileParser

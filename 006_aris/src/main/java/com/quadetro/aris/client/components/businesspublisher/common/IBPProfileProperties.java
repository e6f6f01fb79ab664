/*
 * Holds the settings of one publishing profile: print scale and scale list, colour options, sort
 * orders, evaluated link types and document handling. ABPProfileConfigController writes each of
 * these values as attributes of a profile node in the profile config file. The implementation can
 * fill the settings from a node and save them to the config file.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public interface IBPProfileProperties
{

  /**
   * Can fail with a web server connection error, so the settings may come from the server.
   */
  public abstract void fillProfileData(INodeId nodeId) throws ABPWebServerConnectionFailedException;

  /**
   * Declares both a boolean result and ABPProfileException, so a caller must handle both kinds of
   * failure.
   */
  public abstract boolean saveToConfigFile() throws ABPProfileException;

  public abstract boolean profileExists(String name);

  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getDescription();

  public abstract void setDescription(String description);

  public abstract boolean getUsePrintScale();

  public abstract void setUsePrintScale(boolean usePrintScale);

  public abstract int getInitialScale();

  public abstract void setInitialScale(int initialScale);

  /**
   * Raw list; the controller stores each element through toString as one child node with a value
   * attribute.
   */
  public abstract ArrayList getScaleValues();

  public abstract void setScaleValues(ArrayList scaleValues);

  public abstract boolean getBlackWhite();

  public abstract void setBlackWhite(boolean blackWhite);

  public abstract boolean getTransparent();

  public abstract void setTransparent(boolean transparent);

  public abstract short getModelSort();

  public abstract void setModelSort(short modelSort);

  public abstract short getObjectSort();

  public abstract void setObjectSort(short objectSort);

  public abstract short getAttributeSort();

  public abstract void setAttributeSort(short attributeSort);

  /**
   * Raw list; the controller writes one child node per element, holding the element's toString
   * value.
   */
  public abstract void setEvalLinks(ArrayList evalLinks);

  public abstract ArrayList getEvalLinks();

  public abstract boolean getCopyDocuments();

  public abstract void setCopyDocuments(boolean copyDocuments);

  public abstract boolean getTempFNames();

  public abstract void setTempFNames(boolean tempFNames);

  public abstract String getProfileSummary(IResourceBundle resourceBundle);

  /**
   * Sort codes are shorts, which matches the type of the three sort getters and setters.
   */
  public static final short ALPHABETICAL_UP_SORT = 0;
  public static final short ALPHABETICAL_DOWN_SORT = 1;
  public static final short METHODICAL_SORT = 2;
  /**
   * A boxed -1 for an undefined type, unlike the short sort codes above.
   */
  public static final Integer UNDEFINED_TYPE = new Integer(-1);

}

package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * Holds information from a profile.
 */
public interface IBPProfileData
{

  /**
   * Gets the name of this {@link IBPProfileData}.
   * 
   * @return The name of this {@link IBPProfileData}.
   */
  String getProfileName();

  /**
   * Sets the name of this export profile
   * 
   * @param name The profile name.
   */
  void setProfileName(String name);

  /**
   * Gets the description of this export profile. All HTML special characters here have to be encoded.
   * 
   * @return The description of this export profile.
   */
  String getProfileDescription();

  /**
   * Sets the description of this profile. All HTML special characters here have to be encoded.
   * 
   * @param description The description of this profile.
   */
  void setProfileDescription(String description);

  /**
   * Gets whether the print scale is used in this profile.
   * 
   * @return <code>true</code> if the print scale is used, otherwise <code>false</code>.
   */
  boolean isUsePrintScale();

  /**
   * Sets whether to use the print scale in this profile.
   * 
   * @param usePrintScale <code>true</code> to use the print scale, otherwise <code>false</code>.
   */
  void setUsePrintScale(boolean usePrintScale);

  /**
   * Gets the percentage of print scaling used in this profile.
   * 
   * @return The percentage of print scaling. (e.g. <code>100</code> for 100%)
   */
  int getInitialScale();

  /**
   * Sets the percentage of print scaling to be used.
   * 
   * @param scaleValue The percentage value for the print scaling.
   */
  void setInitialScale(int scaleValue);

  /**
   * Gets an array of print scaling values which are possible to select in the print options of this export profile.
   * 
   * @return An array of int scaling values.
   * 
   * @see #setScaleValues(int[])
   */
  int[] getScaleValues();

  /**
   * Sets an array of print scaling values which are possible to select in the print options of this export profile.
   * 
   * @param scaleValues An array of scaling values to be offered.
   * 
   * @see #getScaleValues()
   */
  void setScaleValues(int[] scaleValues);

  /**
   * Gets whether to use color or black/white coloring.
   * 
   * @return <code>true</code> if we have to use black/white coloring.
   */
  boolean isBlackWhite();

  /**
   * Sets whether to use color or black/white coloring.
   * 
   * @param blackWhite <code>true</code> if we have to use black/white coloring.
   */
  void setBlackWhite(boolean blackWhite);

  /**
   * Gets whether to use transparent objects for all symbols in the export.
   * 
   * @return <code>true</code> to use transparent objects.
   */
  boolean isTransparent();

  /**
   * Sets whether to use transparent objects for all symbols in the export.
   * 
   * @param transparent <code>true</code> to use transparent objects.
   */
  void setTransparent(boolean transparent);

  /**
   * Gets the sorting options for models.
   * 
   * @return A sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  short getModelSort();

  /**
   * Sets the sorting options for models.
   * 
   * @param modelSort A sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  void setModelSort(short modelSort);

  /**
   * Gets the sorting options for objects.
   * 
   * @return The sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  short getObjectSort();

  /**
   * Sets the sorting options for objects.
   * 
   * @param objectSort A sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  void setObjectSort(short objectSort);

  /**
   * Gets the sorting options for attributes.
   * 
   * @return The sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  short getAttributeSort();

  /**
   * Sets the sorting options for attributes.
   * 
   * @param attributeSort A sort option.
   * 
   * @see ARISConst#SORT_NAME
   * @see ARISConst#SORT_NUM
   * @see ARISConst#SORT_TYPE
   */
  void setAttributeSort(short attributeSort);

  /**
   * Gets a list of visible links in the BP.
   * 
   * @return An array containing link type numbers.
   * 
   * @see #setLinkList(int[])
   * @see IModelHandler#ETOF_ALL
   */
  int[] getLinkList();

  /**
   * Sets list of visible links in the BP.
   * 
   * @param linkList An array of link type numbers.
   * 
   * @see #getLinkList()
   * @see IModelHandler#ETOF_ALL
   */
  void setLinkList(int[] linkList);

  /**
   * Gets whether to export the contents of all document attributes too.
   * 
   * @return <code>true</code> to export contents of document attributes.
   */
  boolean isCopyDocuments();

  /**
   * Sets whether to export the contents of all document attributes too.
   * 
   * @param copyDocuments <code>true</code> to export contents of document attributes.
   */
  void setCopyDocuments(boolean copyDocuments);

  /**
   * Gets whether to use temporary filenames for the exported graphic.
   * 
   * @return <code>true</code> if temporary filenames should be used.
   */
  boolean isTempFNames();

  /**
   * Sets whether to use temporary filenames for the exported graphic.
   * 
   * @param tempFNames <code>true</code> to activate temporary filenames.
   */
  void setTempFNames(boolean tempFNames);

}

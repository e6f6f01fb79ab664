package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType;

import java.util.List;
import java.util.Locale;

/**
 * ADMSSearchQuery leaves every object field null and the complete-DMS flag false until the
 * matching setter is called.
 */
public interface IDMSSearchQuery
{

	public Locale getLocale();

	public void setLocale(Locale locale);

	/**
	 * @return the searchGroup
	 */
	public VSOID getSearchGroup();

	/**
	 * @param searchGroup
	 *            the searchGroup to set
	 */
	public void setSearchGroup(VSOID searchGroup);

	/**
	 * @return the bCompleteDMS
	 */
	public boolean isBCompleteDMS();

	/**
	 * @param bCompleteDMS
	 *            the bCompleteDMS to set
	 */
	public void setBCompleteDMS(boolean bCompleteDMS);

	/**
	 * @return the usedDMS
	 */
	public List<IDMSObject> getUsedDMS();

	/**
	 * @param usedDMS
	 *            the usedDMS to set
	 */
	public void setUsedDMS(List<IDMSObject> usedDMS);

	/**
	 * @return the searchType
	 */
	public DMSSearchType getSearchType();

	/**
	 * @param searchType
	 *            the searchType to set
	 */
	public void setSearchType(DMSSearchType searchType);

	/**
	 * @return the searchQuery
	 */
	public String getSearchQuery();

	/**
	 * @param searchQuery
	 *            the searchQuery to set
	 */
	public void setSearchQuery(String searchQuery);

}

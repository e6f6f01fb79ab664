package com.quadetro.aris.server.bl.logic.mtexecution.manager;

import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ATransformation;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.services.transformationservice.ATransformationServiceClient;

import java.io.InvalidClassException;
import java.util.ArrayList;

/**
 * Class offering methods for reading/writing/removing of released transformations via the transformation service.
 */
public class ATransformationFileHandler extends AXMLHandler
{

	/**
	 * Constructor stores a reference to the result logger.
	 * @param resultLogger a reference to the result logger
	 */
	ATransformationFileHandler(AMTResultLogger resultLogger)
	{
		super(resultLogger);
	}

	/**
	 * Stores the transformation as a released transformation.
	 * Throws an exception if the transformation could not be saved.
	 * @param transformation the transformation to store
	 * @return true if the transformation is released, false otherwise
	 * @throws AMTException thrown if the transformation could not be saved
	 */
    boolean releaseTransformation(ATransformation transformation) throws AMTException {
		// Building the XML and storing it share one catch. Any failure from either step is
		// rethrown as AMTException carrying only the localized message.
		byte[] tArisXMLData;
		try {
			tArisXMLData = createTransformationXML(transformation, IVersionInfo.VERSION_TEXT, "71.SR0905");
			// The service's boolean is returned unchanged. A false result is neither logged nor
			// turned into an exception.
			return new ATransformationServiceClient().addReleasedTransformation(transformation.getTransformationID(), tArisXMLData);
		}catch(Exception e) {
			throw new AMTException(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"));
		}
	}

	/**
	 * Loads a released transformation.
	 * @param transformationID The transformation ID
	 * @return the transformation with the given transformation ID, null if no transformation with the given ID exists
	 */
    ATransformation loadReleasedTransformation(AMTTransformationID transformationID)
    {
		// load the single released transformation by ID:
		ATransformation transformation = null;
		try{
			byte[] data = new ATransformationServiceClient().getReleasedTransformation(transformationID);
			// A null or empty payload counts as not found. The error is logged and null is
			// returned, and no exception leaves this method.
			if (data != null && data.length > 0) {
				transformation = getTransformationFromXML(data);
			} else {
				m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"));
			}
		}catch (InvalidClassException ex) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_INVALID_RLIB.ERR"), "invalid class: " +ex.classname);
		}catch (Exception e) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
		}
		return transformation;
	}

	/**
	 * Loads all transformations that are contained in a category.
	 * @param categoryName the category name
	 * @return the loaded transformations, can be an empty list if no transformations where found for the given category name
	 */
    ArrayList<ATransformation> loadReleasedTransformations(String categoryName)
    {
		// load all released transformations of the category; unreadable ones are logged and skipped
		ArrayList<ATransformation> transformations = new ArrayList<ATransformation>();
		try {
			// If fetching the list fails, the outer catch logs the error and an empty list is
			// returned.
			ArrayList<byte[]> data = new ATransformationServiceClient().getAllReleasedTransformations(categoryName);
			for(byte[] dataSingleTransformation : data){
				// Each entry is converted on its own, so an unreadable entry is logged and dropped
				// while the rest are still returned.
				try {
					transformations.add(getTransformationFromXML(dataSingleTransformation));
				}catch (InvalidClassException ex) {
					m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_INVALID_RLIB.ERR"), "invalid class: " +ex.classname);
				}catch (Exception e) {
					m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
				}
			}
		}catch(Exception e) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
		}

		return transformations;
	}

	/**
	 * Loads all categories of released transformations.
	 * 
	 * @return the loaded categories, an empty array if loading failed
	 */
    String[] loadReleasedTransformationCategories()
    {
		String[] categoryNames = null;
		try {
			categoryNames = new ATransformationServiceClient().getAllReleasedTransformationCategories();
		}catch(Exception e) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
			// Callers get an empty array, not null, when the service call throws.
			categoryNames = new String[0];
		}
		return categoryNames;
	}

	/**
	 * Removes a released transformation with a given transformation ID.
	 * @param transformationID the transformation ID
	 * @return true if the transformation could be removed, false otherwise
	 */
    boolean removeReleasedTransformation(AMTTransformationID transformationID)
    {
		boolean result = true;
		try {
			// The result is false only if the service reports false or throws. A thrown exception
			// is logged, not propagated.
			result = new ATransformationServiceClient().removeReleasedTransformation(transformationID);
		}catch(Exception e) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
			result = false;
		}

		return result;
	}

	/**
	 * Removes a transformation category.
	 * @param categoryName the category name
	 * @return true if the category could be removed, false otherwise
	 */
    boolean removeReleasedTransformationCategory(String categoryName)
    {
		boolean result = true;
		try {
			// The result is false only if the service reports false or throws. A thrown exception
			// is logged, not propagated.
			result = new ATransformationServiceClient().removeReleasedTransformationCategory(categoryName);
		}catch(Exception e) {
			m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
			result = false;
		}

		return result;
	}
}

package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

/**
 * Settings for generating visaulziation from the perspective of business and IT.
 *
 */
public interface ServiceVisualizationSettingsData extends WSDLBpelEnvironmentBaseData {

	/**
	 * The business model.
	 * @return INodeId
	 */
	INodeId getSelectedBusinessModelTarget();
	/**
	 * The business model.
	 * @param selectedBusinessModel
	 */
	void setSelectedBusinessModelTarget(INodeId selectedBusinessModel);

	/**
     * Getter for property defaultBusinessModelTarget.
     * @return Value of property defaultBusinessModelTarget.
     */
    String getDefaultBusinessModelTarget();

	/**
     * Setter for property defaultBusinessModelTarget.
     * @param defaultBusinessModelTarget New value of property defaultBusinessModelTarget.
     */
    void setDefaultBusinessModelTarget(String defaultBusinessModelTarget);

	/**
	 * Avaialble business models.
	 * @return List<INodeId>.
	 */
	List<INodeId> getAvailableBusinessModels();

	/**
	 * Avaialble business models.
	 * @param availableBusinessModels
	 */
	void setAvailableBusinessModels(List<INodeId> availableBusinessModels);

	/**
	 * All business models that are workable for the used resolver and profile.
	 * @param allTargetModels
	 */
	void setAllBusinessModels(List<INodeId> allTargetModels);

	/**
	 * All business models that are workable for the used resolver and profile.
	 * @return List<INodeId>.
	 */
	List<INodeId> getAllBusinessModels();

	/**
	 * The type of the business view.
	 * @return INodeId
	 */
	INodeId getSelectedBusinessModel();

	/**
	 * The type of the business view.
	 * @param selectedBusinessModel
	 */
	void setSelectedBusinessModel(INodeId selectedBusinessModel);

	/**
	 * The business model Name.
	 * @return String.
	 */
	String getBusinessModelName();

	/**
	 * The business model Name.
	 * @param businessModelName
	 */
	void setBusinessModelName(String businessModelName);

	/**
	 * The checkbox deciding if a business model should be generated/updated or not.
	 * @param generateBusinessView
	 */
	void setGenerateBusinessViewSelected(boolean generateBusinessView);

	/**
	 * The checkbox deciding if a business model should be generated/updated or not.
	 * @return boolean.
	 */
	boolean isGenerateBusinessViewSelected();

	/**
     * The IT Model name.
     * @return String.
     */
	String getItModelName();

	/**
     * The IT Model name.
     * @param itModelName
     */
	void setItModelName(String itModelName);

	/**
     * The IT Model target.
     * @return INodeId.
     */
	INodeId getSelectedItModelTarget();

	/**
	 * Getter for property defaultItModelTarget.
	 * @return Value of property defaultItModelTarget.
	 */
	String getDefaultItModelTarget();

	/**
	 * Setter for property defaultItModelTarget.
	 * @param defaultItModelTarget New value of property defaultItModelTarget.
	 */
	void setDefaultItModelTarget(String defaultItModelTarget);

	/**
	 * Returns the model group that should be taken as fallback;
	 * @return INodeId.
	 */
	INodeId getFallbackTargetGroup();

	/**
     * The IT Model target.
     * @param selectedItModelTarget
     */
	void setSelectedItModelTarget(INodeId selectedItModelTarget);

	/**
	 * Checks if it views should be generated.
	 * @return boolean.
	 */
    boolean isGenerateItViewSelected();

	/**
     * Checks if it views should be generated.
     * @param generateItView
     */
	void setGenerateItViewSelected(boolean generateItView);

	/**
	 * The Business Model Target was changed by the user.
	 * @return boolean.
	 */
    boolean isBusinessModelTargetChangedByUser();

	/**
     * The Business Model Target was changed by the user.
     * @param businessModelTargetChangedByUser boolean.
     */
	void setBusinessModelTargetChangedByUser(boolean businessModelTargetChangedByUser);

	/**
     * The IT Model Target was changed by the user.
     * @return boolean.
     */
	boolean isItModelTargetChangedByUser();

	/**
     * The IT Model Target was changed by the user.
     * @param itModelTargetChangedByUser boolean.
     */
	void setItModelTargetChangedByUser(boolean itModelTargetChangedByUser);

	/**
     * The IT Model name was changed by the user.
     * @return boolean.
     */
	boolean isItModelNameChangedByUser();

	/**
     * The IT Model name was changed by the user.
     * @param itModelNameChangedByUser boolean.
     */
	void setItModelNameChangedByUser(boolean itModelNameChangedByUser);

	/**
     * The Business Model name was changed by the user.
     * @return boolean.
     */
	boolean isBusinessModelNameChangedByUser();

	/**
     * The Business Model name was changed by the user.
     * @param businessModelNameChangedByUser
     */
	boolean setBusinessModelNameChangedByUser(boolean businessModelNameChangedByUser);

}

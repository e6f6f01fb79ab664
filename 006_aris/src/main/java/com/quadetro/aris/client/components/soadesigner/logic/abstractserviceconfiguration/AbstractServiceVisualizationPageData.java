package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.List;

/**
 * The interface <code>AbstractServiceVisualizationPageData</code> represents the data
 * model in the page where the user enters some visualization details for the newly
 * created service type and specifies the target allocation diagram.
 */
public interface AbstractServiceVisualizationPageData extends ServiceCommonData{

    /**
     * Gets the name of the new allocation diagram to be created.
     * @return the new name
     */
    public String getAbstractServiceModelName();
	
    /**
     * Sets the name of the new allocation diagram to be created.
     * @param abstractServiceModelName the name to set
     */
    public void setAbstractServiceModelName(String abstractServiceModelName);

    /**
     * Gets the target model group of the new allocation diagram to be created.
     * @return the target model group of the new allocation diagram to be created.
     */
    public INodeId getAbstractServiceModelGroup();
    
    /**
     * Sets the target model group of the new allocation diagram to be created.
     * @param abstractServiceModelGroup the target model group to set
     */
    public void setAbstractServiceModelGroup(INodeId abstractServiceModelGroup);
    
    /**
     * Gets the ARIS symbol used to represent the symbol in the
     * allocation diagram to be created.
     * @return the symbol object def constant
     */
    public Integer getSelectedAbstractServiceSymbol();

    /**
     * Sets the ARIS symbol used to represent the symbol in the
     * allocation diagram to be created.
     * @param selectedAbstractServiceSymbol the symbol object def constant
     */
    public void setSelectedAbstractServiceSymbol(
			Integer selectedAbstractServiceSymbol);
    
    /**
     * Defines the possible values to be displayed in the
     * symbol choice box, containing the object def constants.
     * @param possibleAbstractServiceSymbols a list of the possible object type constants.
     */
    public void setPossibleAbstractServiceSymbols(List<Integer> possibleAbstractServiceSymbols);
    
    /**
     * Gets the possible values to be displayed in the
     * symbol choice box, containing the object def constants.
     * @return a list of the possible object type constants.
     */
    public List<Integer> getPossibleAbstractServiceSymbols();
    
    /**
     * Set an information flag which was set to <code>true</code> when user
     * changes the model's target group.
     * @param abstractServiceModelGroupChangedByUser isTouched flag value ?
     */
    public void setAbstractServiceModelGroupChangedByUser(boolean abstractServiceModelGroupChangedByUser);

    /**
     * Answers if the user changed the model's target group
     * @return user changed target group for model storage ?
     */
    public boolean isAbstractServiceModelGroupChangedByUser();

    /**
     * Set an information flag which was set to <code>true</code> when user
     * changes the model's name.
     * @param abstractServiceModelNameChangedByUser isTouched flag value
     */
    public void setAbstractServiceModelNameChangedByUser(boolean abstractServiceModelNameChangedByUser);

    /**
     * Answers if the user changed the model name
     * @return user changed the model name ?
     */
    public boolean isAbstractServiceModelNameChangedByUser();

    /**
     * Set the page to be in edit mode or not
     * @param editMode boolean to set
     */
    public void setEditMode(boolean editMode);

    /**
     * Sets the selected Model for the abstract service type
     * @param selectedModel the selected model
     */
    public void setSelectedModel(INodeId selectedModel);

    /**
     * Gets the selected Model for the abstract service type
     * @return the selected model
     */
    public INodeId getSelectedModel();

    /**
     * Set available models 
     * @param availableModels the models
     */
    public void setAvailableModels(List<INodeId> availableModels);

    /**
     * Gets available models
     * @return the models
     */
    public List<INodeId> getAvailableModels();
    
    /**
     * Gets the Abstract service
     * @return the abstract service
     */
    public SOAServiceType getAbstractService();
    
    /**
     * Sets the Abstract service
     * @param service the abstract service
     */
    public void setAbstractService(SOAServiceType service);
    
    /**
     * Gets wether the page is in edit mode
     * @return the edit mode status
     */
    public boolean getEditMode();

    /**
     * Indicates whether an error occurred while loading for visualization purposes.
     * @return <code>true</code> if an error has occurred
     */
    public boolean isVisualizationLoadingError();

    /**
     * Sets a flag which highlights whether an error has occurred while loading
     * for visualization purposes.
     * @param visualizationLoadingError the flag to set
     */
    public void setVisualizationLoadingError(boolean visualizationLoadingError);
    
}

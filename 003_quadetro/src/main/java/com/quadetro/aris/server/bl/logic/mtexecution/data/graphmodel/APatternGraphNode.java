/*
 * Extends the base graph node with matching settings for pattern graphs: conditions,
 * structural-relevance, placeholder, optional and symbol flags, a factor, an item definition GUID,
 * and alternative item API names. All of these are fixed by the constructor and exposed only
 * through getters, while base-class fields such as names and API names stay settable. The shorter
 * constructor delegates to the full one and differs only in supplying the alternative-name set
 * itself.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class APatternGraphNode extends AGraphNode implements IPatternGraphNode, Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	private Conditions m_Conditions = null;
	private boolean m_bIsStructuralRelevant = false;
	private boolean m_bIsPlaceholder = false;
	private boolean m_bMustConsiderSymbol = false;
	private boolean m_bIsOptional = false;
	private Set<String> m_setAlternativeItemApiNames = new HashSet<String>(0);
	/**
	 * The -1 default equals IPatternGraphNode.FACTOR_ANY, but both constructors always overwrite
	 * it with the factor argument.
	 */
	private int m_lFactor = -1;
	private IGUID m_ItemDefinitionGUID = null;

	public APatternGraphNode(int nodeType, IGUID itemDefinitionGUID, int nodeId, Conditions conditions, boolean isStructuralRelevant, boolean isPlaceholder, boolean existsOnlyAtDefinitionLevel, boolean mustConsiderSymbol, int factor, boolean isOptional) {
		// Passes a fresh empty HashSet, so nodes built this way never return null from
		// getAlternativeItemApiNames.
		this(nodeType, itemDefinitionGUID, nodeId, conditions, isStructuralRelevant, isPlaceholder, existsOnlyAtDefinitionLevel, mustConsiderSymbol, factor, new HashSet<String>(), isOptional);
	}

	public APatternGraphNode(int nodeType, IGUID itemDefinitionGUID, int nodeId, Conditions conditions, boolean isStructuralRelevant, boolean isPlaceholder, boolean existsOnlyAtDefinitionLevel, boolean mustConsiderSymbol, int factor, Set<String> setAlternativeItemApiNames, boolean isOptional) {
		super(nodeType, nodeId, existsOnlyAtDefinitionLevel);
		this.m_Conditions = conditions;
		this.m_bIsStructuralRelevant = isStructuralRelevant;
		this.m_bIsPlaceholder = isPlaceholder;
		this.m_bMustConsiderSymbol = mustConsiderSymbol;
		this.m_lFactor = factor;
		this.m_ItemDefinitionGUID = itemDefinitionGUID;
		// The caller's set is stored as given, not copied, so later changes to it show up here,
		// and passing null makes the getter return null.
		this.m_setAlternativeItemApiNames = setAlternativeItemApiNames;
		this.m_bIsOptional = isOptional;
	}

	@Override
	public Conditions getConditions() {
		return this.m_Conditions;
	}

	@Override
	public int getFactor() {
		return this.m_lFactor;
	}

	@Override
	public boolean isPlaceholder() {
		return this.m_bIsPlaceholder;
	}

	@Override
	public boolean isOptional() {
		return this.m_bIsOptional;
	}

	@Override
	public boolean isStructuralRelevant() {
		return this.m_bIsStructuralRelevant;
	}

	@Override
	public boolean mustConsiderSymbol() {
		return this.m_bMustConsiderSymbol;
	}

	@Override
	public IGUID getItemDefinitionGUID() {
		return this.m_ItemDefinitionGUID;
	}

	@Override
	public Set<String> getAlternativeItemApiNames() {
		return this.m_setAlternativeItemApiNames;
	}
	
}

/*
 * Group element that builds its backslash-separated path by walking up the parent groups and
 * creates subgroups. When asked, it reuses an existing subgroup with the same name. Parent lookups
 * go through getGroup in SOAElementImpl, which wraps each ARIS parent in a new SOAGroupImpl.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;

/**
 * Implementation of the soa group.
 * 
 * 
 */
class SOAGroupImpl extends SOAElementImpl implements SOAGroup {

	protected SOAGroupImpl(SOAEnvironmentImpl environment, SOAArisAccessForGroup group) {
		super(environment, group);
	}

	final SOAArisAccessForGroup getArisAccessForGroup() {
		return this.getArisAccess();
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getTypeNum() {
		// Groups always report type number 0; they have no ARIS object type of their own.
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getGroupPath() throws SOAException {
		// The loop walks up until getGroup returns null, putting each name in front of the text so
		// far; for group C in B in root A the result is "A\B\C".
		SOAGroup group = this;

		StringBuffer allPathes = new StringBuffer();

		while (group != null) {

			// The separator is added only before parent names, so the path never ends with a
			// backslash.
			if (group != this) {
				allPathes.insert(0, "\\");
			}
			allPathes.insert(0, group.getName());

			group = group.getGroup();

		}

		return allPathes.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public SOAGroup createSubGroup(String name, boolean duplicateCheck) throws SOAException {

		SOAArisAccessForGroup arisGroup = null;

		try {
			// With duplicateCheck, an existing subgroup of that name found through the environment
			// is reused; a new group is created only when none is found or the check is off.
			if (duplicateCheck) {
				arisGroup = getEnvironment().getArisAccess().findSOAGroupByName(this.getArisAccessForGroup(), name);
			}
			if (arisGroup == null) {
				arisGroup = this.getArisAccessForGroup().createGroup(name);
			}
			return Utils.getGroup(arisGroup, getEnvironment());
		} catch (SOAException e) {
			// The caught exception is not chained, and only this group's name, not its full path,
			// fills the parent placeholder.
			throw ASOAExceptionUtil.createCreateGroupException(getEnvironment().getInterfaceLocale(), name, getName());
		}
	}

   @Override
   public SOAArisAccessForGroup getArisAccess() {
      // The constructor accepts only SOAArisAccessForGroup, so this cast holds for every instance.
      return (SOAArisAccessForGroup) super.getArisAccess();
   }

}

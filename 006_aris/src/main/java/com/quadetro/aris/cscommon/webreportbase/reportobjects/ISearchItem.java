/*
 * Combines search conditions: and and or each return an ISearchItem, so calls chain, as in
 * a.and(b).or(c).
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface ISearchItem {
    ISearchItem and(ISearchItem other);

    ISearchItem or(ISearchItem other);
}

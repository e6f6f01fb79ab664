package com.quadetro.aris.server.arisom.aris;

/**
 * Returns a group path as text, joined with the given delimiter, for the given language.
 */
public interface IGroupPathProvider {
   /**
    * Query the group path with a specified delimiter
    */
   public String getGroupPath(ILanguage language, String delimiter);
}

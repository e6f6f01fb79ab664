/*
 * init() sets ver to "evaluation" when the evaluation manifest resource exists. If it is missing,
 * or anything fails, ver stays "full".
 */
package com.ralvanix.rapidSpell.desktop;

/**
 * 
 * Internal class. Do not use.
 *
 */
class Key
{
    public static void init(){
    try{
            java.net.URL u = Key.class.getResource("/META-INF/MANIFEST-Desktop-Eval.MF");
            // When the resource is missing, getResource returns null and this call throws. The
            // empty catch then leaves ver unchanged.
            if (u.openConnection() != null){
                ver = "evaluation";
            };            
        }catch (Exception e){
        }
    }
    public static String ver = "full";
}

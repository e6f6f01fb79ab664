package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks methods which create some results depending on parameter of them
 *
 * Introduced for the result type of the P.CreateConnection method
 * (in the method there maybe two or at least four possibilities for possible types and combinations of start and end objects;
 * in the run script recoding this method one parameter is always shown with only one default value fitting to a special
 * combination of the parameter types
 *
 * This annotation has two parameters
 * -dependParameterInterface: this parameter contains the script parameter type of the script execution
 * -dependParameterValues: array of the dependencies, example for CreateConnection
 *                      {ITypeNum.SCRIPTPARAMETER_DEVICE, ITypeNum.SCRIPTPARAMETER_FUNCTION}
 *                      {ITypeNum.SCRIPTPARAMETER_FUNCTION, ITypeNum.SCRIPTPARAMETER_DEVICE}
 *                      {ITypeNum.SCRIPTPARAMETER_LOGICALDEVICE, ITypeNum.SCRIPTPARAMETER_DEVICE}
 *                      {ITypeNum.SCRIPTPARAMETER_DEVICE, ITypeNum.SCRIPTPARAMETER_LOGICALDEVICE}
 *                      For id the order is defined by the order of the entries of the start/end parameter of the method
 *
 * For an example of using this annotation, see P_CreateConnection.run(IDO_Start start, IDO_End end,__ADocumentEntry_Returns result) Javadoc
 * Use it preferably on abstract interface methods
 *
 */

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterDependentResult
{
    /** Methodname of the interface with the different combinations for start and end types
     *  necessary the CLASSES exist on the server
     *  ScriptParameter_DO_DO -> DO to DO
     *  ScriptParameter_DO_ID -> DO to ID
     *  ScriptParameter_ID_DO -> ID to DO
     *  ScriptParameter_ID_ID -> ID to ID
     */
    Class parameterInterface();

    /** Number of the dependent parameter
     *  enum values must are equal numbers!
     */
    int dependencyParameter() default 0;

    /** Parameter-Array for the enum (or constant) of each possible combination of the two parameters (start and end)
     *  {ITypeNum.SCRIPTPARAMETER_DEVICE, ITypeNum.SCRIPTPARAMETER_FUNCTION}
     */
    int[] parameterValues();

    /** Result values of this parameter depending on parameter-values of the dependencyParameter
     */
    Class[] resultValues();
}

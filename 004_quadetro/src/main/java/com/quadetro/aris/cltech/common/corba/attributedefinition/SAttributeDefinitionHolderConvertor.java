/*
 * Converts attribute-definition holders between the CORBA-side class in this package and the core
 * class of the same simple name, in both directions, for single holders and for one- and
 * two-dimensional arrays. A single holder is converted by creating a new holder and passing its
 * wrapped value through SAttributeDefinitionConvertor. Each array overload allocates an output of
 * the same outer length and hands every element to the overload one dimension lower, so a
 * two-dimensional call reaches the single-holder method through the one-dimensional one. A null
 * single holder yields null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SAttributeDefinitionHolderConvertor {

  /**
   * Converts a SAttributeDefinitionHolder to a
   * {@link
   * com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder}.
   */
  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder
      convert(SAttributeDefinitionHolder input) {
    // A null holder maps to null, so a null element inside an array comes out as a null element at
    // the same index.
    if (input == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder output =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder();
    // The wrapped value goes through SAttributeDefinitionConvertor, which picks its overload by
    // the static type of input.value.
    output.value = SAttributeDefinitionConvertor.convert(input.value);
    return output;
  }

  /**
   * Converts a
   * {@link
   * com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder} to a
   * SAttributeDefinitionHolder.
   */
  public static
      SAttributeDefinitionHolder
      convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder
      input) {
    if (input == null) {
      return null;
    }
    SAttributeDefinitionHolder output = new SAttributeDefinitionHolder();
    output.value = SAttributeDefinitionConvertor.convert(input.value);
    return output;
  }

  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[]
      convert(SAttributeDefinitionHolder[] inputs) {
    // Callers get a zero-length array instead of null and can loop without a check; otherwise
    // output length equals input length, e.g. 3 inputs give 3 outputs at the same indexes.
    if (inputs == null) {
      return new
          com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[] outputs
        =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[
            inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[][]
      convert(SAttributeDefinitionHolder[][] inputs) {
    if (inputs == null) {
      return new
          com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[0][];
    }
    // Only the outer dimension is allocated here; each row is built by the one-dimensional
    // overload, so ragged rows keep their own lengths and a null row becomes an empty array, not
    // null.
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[][]
        outputs =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[
            inputs.length][];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      SAttributeDefinitionHolder[]
      convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[]
      inputs) {
    // Same rule as the opposite direction: null gives a zero-length array rather than null.
    if (inputs == null) {
      return new SAttributeDefinitionHolder[0];
    }
    SAttributeDefinitionHolder[] outputs = new SAttributeDefinitionHolder[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      SAttributeDefinitionHolder[][]
      convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinitionHolder[][]
      inputs) {
    if (inputs == null) {
      return new SAttributeDefinitionHolder[0][];
    }
    // Rows are filled by the one-dimensional overload, so a null row here also turns into an empty
    // array.
    SAttributeDefinitionHolder[][] outputs = new SAttributeDefinitionHolder[inputs.length][];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }
}

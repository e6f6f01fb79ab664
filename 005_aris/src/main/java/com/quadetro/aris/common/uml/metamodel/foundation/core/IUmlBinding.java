/*
 * Declares a binding dependency with an ordered list of template arguments and hints for adding,
 * removing and moving one. Classes nested in an interface are implicitly public and static, so
 * these hints need no enclosing instance even without the static keyword.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlBinding extends IUmlDependency {
    
  public abstract class ArgumentHint extends UpdateHint {
    public ArgumentHint(IUmlTemplateArgument informationObject) {
      super(informationObject);
    }
    
    /**
     * Final, so every argument hint returns its stored object as a template argument.
     */
    public final IUmlTemplateArgument getArgument() {
      return (IUmlTemplateArgument) getInformationObject();
    }
  }
  
  public class ArgumentAddedHint extends ArgumentHint {    
    public ArgumentAddedHint(IUmlTemplateArgument argument) { 
      super(argument);
    }
  }

  public class ArgumentRemovedHint extends ArgumentHint {
    public ArgumentRemovedHint(IUmlTemplateArgument argument) {
      super(argument);
    }
  }

  public class ArgumentPositionChangedHint extends ArgumentHint {
    public ArgumentPositionChangedHint(IUmlTemplateArgument argument) {
      super(argument);
    }
  }
  
  
  List<IUmlTemplateArgument> getArguments();

  void setArgumentPosition(IUmlTemplateArgument argument, int newIndex);
  
}

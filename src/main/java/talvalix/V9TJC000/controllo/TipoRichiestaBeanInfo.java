/*
 * Tells the java.beans introspection machinery about the TipoRichiesta class: one bean descriptor,
 * five property descriptors, forty method descriptors, an empty event-set list and the
 * superclass's BeanInfo. The bean class is loaded by name once and cached in a static field. Each
 * descriptor factory finds its target method by reflection, first by exact parameter types through
 * getMethod and, if that fails, by name and parameter count through findMethod.
 * getMethodDescriptors and getPropertyDescriptors call the factories in a fixed order and return
 * the results as arrays. Failures inside the factories go to handleException, which ignores them,
 * so a failed factory shows up only as a null entry.
 */
package talvalix.V9TJC000.controllo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * A bean info for the <code>TipoRichiesta</code> class.
 *
 */
public class TipoRichiestaBeanInfo extends SimpleBeanInfo {

    /**
     * Class objects looked up lazily and shared by all instances. Each stays null until the first
     * factory that needs it assigns it inside a conditional expression, and later calls reuse the
     * stored value. No lock guards these assignments; concurrent first calls each store the same
     * class literal.
     */
    static Class actionEventClass = null;
    static Class stringClass = null;
    static Class objectClass = null;
    static Class vectorClass = null;
    /**
     * Holds java.awt.TextField, needed by both checkField(TextField, int) and
     * doCheckField(TextField, int).
     */
    static Class textFieldClass = null;
    /**
     * Holds java.awt.Label, used only when matching setRiga(String, Label).
     */
    static Class labelClass = null;
    /**
     * Written by both getBeanDescriptor and getBeanClass and holds the loaded TipoRichiesta Class.
     * If Class.forName fails, the field stays null, so the next caller tries the load again.
     */
    static Class tipoRichiestaClass = null;
    /**
     * The String[] type, used only to match the signature of main.
     */
    static Class stringArrayClass = null;
    /**
     * Shared by the seven window-callback factories at the end of the class.
     */
    static Class windowEventClass = null;

    /**
     * Builds a bean descriptor from the bean class alone, so it carries no customizer. It repeats
     * the lookup in getBeanClass inline instead of calling it. Because the outer catch takes in
     * the NoClassDefFoundError raised for a missing class, this method returns null rather than
     * throwing. getAdditionalBeanInfo then fails on that null and also returns null.
     */
    public java.beans.BeanDescriptor getBeanDescriptor() {
        try {
            Class beanClass = null;
            // The assignment inside the condition reads the cache into beanClass and tests it in
            // one step. Once the class has been cached, Class.forName is skipped.
            if ((beanClass = tipoRichiestaClass) == null) {
                try {
                    beanClass = (tipoRichiestaClass = Class.forName("talvalix.V9TJC000.controllo.TipoRichiesta"));
                } catch (java.lang.ClassNotFoundException exception) {
                    // Turns the checked ClassNotFoundException into an Error with the same
                    // message. Here the outer catch swallows it, whereas getBeanClass lets the
                    // same Error reach its caller.
                    throw new java.lang.NoClassDefFoundError(exception.getMessage());
                }
            }
            BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass);
            return beanDescriptor;
        } catch (Throwable exception) {}
        // Reached only when loading the class or building the descriptor threw.
        return null;
    }

    /**
     * Describes actionPerformed(ActionEvent), labelling its one parameter e. Every
     * MethodDescriptor factory in this class follows the same three stages, so a change to the
     * pattern usually has to be repeated in each. First comes an exact lookup by signature, then a
     * fallback by name and parameter count, then construction with parameter metadata, with a
     * retry without it if that throws.
     */
    public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor() {
        MethodDescriptor mdActionPerformed_javaawteventActionEvent = null;
    try {
        java.lang.reflect.Method actionPerformed_javaawteventActionEvent2 = null;

        try {
                // The array spells out the exact signature getMethod must match. A method declared
                // with a different parameter type, or one that is not public, is not found by this
                // lookup. The ActionEvent Class is cached on first use.
                Class[] cParms = { ((actionEventClass == null) ? (actionEventClass = java.awt.event.ActionEvent.class) : actionEventClass) };
                // getMethod searches public methods, inherited ones included. It throws when no
                // exact match exists, and getBeanClass itself throws NoClassDefFoundError when the
                // bean class cannot be loaded. Either way control moves to the catch below.
                actionPerformed_javaawteventActionEvent2 = getBeanClass().getMethod("actionPerformed", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            // The fallback takes the first public method named actionPerformed that has exactly
            // one parameter, whatever that parameter's type. If getBeanClass threw in the try
            // above, it throws again here and the outer catch leaves the result null.
            actionPerformed_javaawteventActionEvent2 = findMethod(getBeanClass(), "actionPerformed", 1);
        }
        
        try {
            // One ParameterDescriptor per parameter of the target method, in declaration order.
            // The programmatic name follows the positional pattern arg1, arg2 and so on, and the
            // display name holds the readable label, here e.
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            // If this constructor throws, for example because both lookups left the Method null,
            // the catch retries without parameter metadata.
            mdActionPerformed_javaawteventActionEvent =
                new MethodDescriptor(actionPerformed_javaawteventActionEvent2, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            // The retry passes only the Method, so the descriptor still identifies the method but
            // loses its parameter labels. If this throws too, the outer catch keeps the result
            // null.
            mdActionPerformed_javaawteventActionEvent =
                new MethodDescriptor(actionPerformed_javaawteventActionEvent2);
        }
    } catch(Throwable exception) {
        // handleException does nothing, so any failure here ends in a null return with no trace.
        handleException(exception);
    };
    
  
    // May be null. getMethodDescriptors puts it into its array unchanged.
    return(mdActionPerformed_javaawteventActionEvent);
    }

    /**
     * Describes addItemToList(Vector), labelling its single parameter item. If the exact Vector
     * signature is missing, the fallback accepts any public one-argument addItemToList.
     */
    public MethodDescriptor addItemToList_javautilVectorMethodDescriptor() {
        MethodDescriptor mdAddItemToList_javautilVector = null;
    try {
        java.lang.reflect.Method addItemToList_javautilVector3 = null;

        try {
                // vectorClass is shared with every factory that takes a Vector, so whichever
                // factory runs first fills it and the rest read it.
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                addItemToList_javautilVector3 = getBeanClass().getMethod("addItemToList", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            addItemToList_javautilVector3 = findMethod(getBeanClass(), "addItemToList", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("item");
                    aParms[0] = p1;
            
            mdAddItemToList_javautilVector =
                new MethodDescriptor(addItemToList_javautilVector3, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdAddItemToList_javautilVector =
                new MethodDescriptor(addItemToList_javautilVector3);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdAddItemToList_javautilVector);
    }

    /**
     * Describes the three-argument addTipoRichiesta(String, String, Object), labelling its
     * parameters desc, cod and ob in that order. The fallback asks only for three parameters, so
     * any public three-argument addTipoRichiesta qualifies regardless of the parameter types.
     */
    public MethodDescriptor addTipoRichiesta_javalangString_javalangString_javalangObjectMethodDescriptor() {
        MethodDescriptor mdAddTipoRichiesta_javalangString_javalangString_javalangObject = null;
    try {
        java.lang.reflect.Method addTipoRichiesta_javalangString_javalangString_javalangObject4 = null;

        try {
                // stringClass is tested twice in the same initializer. The first conditional fills
                // the cache if it is empty, the second then finds it set, and the third slot uses
                // objectClass the same way.
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((objectClass == null) ? (objectClass = java.lang.Object.class) : objectClass) };
                addTipoRichiesta_javalangString_javalangString_javalangObject4 = getBeanClass().getMethod("addTipoRichiesta", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            addTipoRichiesta_javalangString_javalangString_javalangObject4 = findMethod(getBeanClass(), "addTipoRichiesta", 3);
        }
        
        try {
            // Three slots matching the three parameters, filled as desc, cod and ob at indexes 0,
            // 1 and 2.
            ParameterDescriptor[] aParms = new ParameterDescriptor[3];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("desc");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("cod");
                    aParms[1] = p2;
                    ParameterDescriptor p3 = new ParameterDescriptor();
                    p3.setName("arg3");
                        p3.setDisplayName("ob");
                    aParms[2] = p3;
            
            mdAddTipoRichiesta_javalangString_javalangString_javalangObject =
                new MethodDescriptor(addTipoRichiesta_javalangString_javalangString_javalangObject4, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdAddTipoRichiesta_javalangString_javalangString_javalangObject =
                new MethodDescriptor(addTipoRichiesta_javalangString_javalangString_javalangObject4);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdAddTipoRichiesta_javalangString_javalangString_javalangObject);
    }

    /**
     * Describes checkField(TextField, int), labelling its parameters tf and len. The int slot uses
     * int.class directly, since a primitive type needs no caching. The fallback requires exactly
     * two parameters.
     */
    public MethodDescriptor checkField_javaawtTextField_intMethodDescriptor() {
        MethodDescriptor mdCheckField_javaawtTextField_int = null;
    try {
        java.lang.reflect.Method checkField_javaawtTextField_int5 = null;

        try {
                // The TextField type is cached in textFieldClass, which doCheckField's factory
                // reuses for its own identical parameter list.
                Class[] cParms = { ((textFieldClass == null) ? (textFieldClass = java.awt.TextField.class) : textFieldClass),int.class };
                checkField_javaawtTextField_int5 = getBeanClass().getMethod("checkField", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            checkField_javaawtTextField_int5 = findMethod(getBeanClass(), "checkField", 2);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[2];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("tf");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("len");
                    aParms[1] = p2;
            
            mdCheckField_javaawtTextField_int =
                new MethodDescriptor(checkField_javaawtTextField_int5, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdCheckField_javaawtTextField_int =
                new MethodDescriptor(checkField_javaawtTextField_int5);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdCheckField_javaawtTextField_int);
    }

    /**
     * Describes the no-argument checkFields. An empty Class array makes getMethod match only a
     * zero-parameter overload, and the fallback likewise asks for zero parameters.
     */
    public MethodDescriptor checkFieldsMethodDescriptor() {
        MethodDescriptor mdCheckFields = null;
    try {
        java.lang.reflect.Method checkFields6 = null;

        try {
                Class[] cParms = { };
                checkFields6 = getBeanClass().getMethod("checkFields", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            checkFields6 = findMethod(getBeanClass(), "checkFields", 0);
        }
        
        try {
            // An empty parameter array, matching the zero-argument signature. The descriptor is
            // still built through the parameter-taking constructor, like the other factories.
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdCheckFields =
                new MethodDescriptor(checkFields6, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdCheckFields =
                new MethodDescriptor(checkFields6);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdCheckFields);
    }

    /**
     * Describes checkFilename(String), labelling its parameter nomefile. This class also describes
     * a zero-argument checkFilename, and the fallback's count of 1 is what keeps the two overloads
     * apart. Both descriptors appear in getMethodDescriptors, next to each other.
     */
    public MethodDescriptor checkFilename_javalangStringMethodDescriptor() {
        MethodDescriptor mdCheckFilename_javalangString = null;
    try {
        java.lang.reflect.Method checkFilename_javalangString7 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                checkFilename_javalangString7 = getBeanClass().getMethod("checkFilename", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            // With a count of 1, findMethod skips checkFilename() even if getMethods lists it
            // first.
            checkFilename_javalangString7 = findMethod(getBeanClass(), "checkFilename", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("nomefile");
                    aParms[0] = p1;
            
            mdCheckFilename_javalangString =
                new MethodDescriptor(checkFilename_javalangString7, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdCheckFilename_javalangString =
                new MethodDescriptor(checkFilename_javalangString7);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdCheckFilename_javalangString);
    }

    /**
     * The zero-argument counterpart of the checkFilename(String) descriptor. The empty signature
     * and the fallback count of 0 select this overload and never the String one.
     */
    public MethodDescriptor checkFilenameMethodDescriptor() {
        MethodDescriptor mdCheckFilename = null;
    try {
        java.lang.reflect.Method checkFilename8 = null;

        try {
                Class[] cParms = { };
                checkFilename8 = getBeanClass().getMethod("checkFilename", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            checkFilename8 = findMethod(getBeanClass(), "checkFilename", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdCheckFilename =
                new MethodDescriptor(checkFilename8, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdCheckFilename =
                new MethodDescriptor(checkFilename8);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdCheckFilename);
    }

    /**
     * Describes convertPath(String), labelling its one parameter p. The fallback accepts any
     * public one-argument convertPath.
     */
    public MethodDescriptor convertPath_javalangStringMethodDescriptor() {
        MethodDescriptor mdConvertPath_javalangString = null;
    try {
        java.lang.reflect.Method convertPath_javalangString9 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                convertPath_javalangString9 = getBeanClass().getMethod("convertPath", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            convertPath_javalangString9 = findMethod(getBeanClass(), "convertPath", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("p");
                    aParms[0] = p1;
            
            mdConvertPath_javalangString =
                new MethodDescriptor(convertPath_javalangString9, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdConvertPath_javalangString =
                new MethodDescriptor(convertPath_javalangString9);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdConvertPath_javalangString);
    }

    /**
     * Describes the no-argument doAnnulla, looked up by an empty signature and, failing that, by a
     * zero count.
     */
    public MethodDescriptor doAnnullaMethodDescriptor() {
        MethodDescriptor mdDoAnnulla = null;
    try {
        java.lang.reflect.Method doAnnulla10 = null;

        try {
                Class[] cParms = { };
                doAnnulla10 = getBeanClass().getMethod("doAnnulla", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            doAnnulla10 = findMethod(getBeanClass(), "doAnnulla", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdDoAnnulla =
                new MethodDescriptor(doAnnulla10, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoAnnulla =
                new MethodDescriptor(doAnnulla10);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdDoAnnulla);
    }

    /**
     * Describes doCheckField(TextField, int), labelling its parameters tf and uguale. It has the
     * same parameter types as checkField, and only the method name differs between the two
     * lookups.
     */
    public MethodDescriptor doCheckField_javaawtTextField_intMethodDescriptor() {
        MethodDescriptor mdDoCheckField_javaawtTextField_int = null;
    try {
        java.lang.reflect.Method doCheckField_javaawtTextField_int11 = null;

        try {
                // Reuses textFieldClass if checkField's factory already filled it; int.class needs
                // no cache.
                Class[] cParms = { ((textFieldClass == null) ? (textFieldClass = java.awt.TextField.class) : textFieldClass),int.class };
                doCheckField_javaawtTextField_int11 = getBeanClass().getMethod("doCheckField", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            doCheckField_javaawtTextField_int11 = findMethod(getBeanClass(), "doCheckField", 2);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[2];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("tf");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("uguale");
                    aParms[1] = p2;
            
            mdDoCheckField_javaawtTextField_int =
                new MethodDescriptor(doCheckField_javaawtTextField_int11, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoCheckField_javaawtTextField_int =
                new MethodDescriptor(doCheckField_javaawtTextField_int11);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdDoCheckField_javaawtTextField_int);
    }

    /**
     * Describes the no-argument doHelp, found by an empty signature or, failing that, by a zero
     * parameter count.
     */
    public MethodDescriptor doHelpMethodDescriptor() {
        MethodDescriptor mdDoHelp = null;
    try {
        java.lang.reflect.Method doHelp12 = null;

        try {
                Class[] cParms = { };
                doHelp12 = getBeanClass().getMethod("doHelp", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            doHelp12 = findMethod(getBeanClass(), "doHelp", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdDoHelp =
                new MethodDescriptor(doHelp12, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoHelp =
                new MethodDescriptor(doHelp12);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdDoHelp);
    }

    /**
     * Describes the no-argument doOk. Its lookup and construction are identical to doHelp's apart
     * from the name.
     */
    public MethodDescriptor doOkMethodDescriptor() {
        MethodDescriptor mdDoOk = null;
    try {
        java.lang.reflect.Method doOk13 = null;

        try {
                Class[] cParms = { };
                doOk13 = getBeanClass().getMethod("doOk", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            doOk13 = findMethod(getBeanClass(), "doOk", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdDoOk =
                new MethodDescriptor(doOk13, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoOk =
                new MethodDescriptor(doOk13);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdDoOk);
    }

    /**
     * Describes doPrint(Vector), labelling its parameter vec, with a one-parameter fallback.
     */
    public MethodDescriptor doPrint_javautilVectorMethodDescriptor() {
        MethodDescriptor mdDoPrint_javautilVector = null;
    try {
        java.lang.reflect.Method doPrint_javautilVector14 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                doPrint_javautilVector14 = getBeanClass().getMethod("doPrint", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            doPrint_javautilVector14 = findMethod(getBeanClass(), "doPrint", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("vec");
                    aParms[0] = p1;
            
            mdDoPrint_javautilVector =
                new MethodDescriptor(doPrint_javautilVector14, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoPrint_javautilVector =
                new MethodDescriptor(doPrint_javautilVector14);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdDoPrint_javautilVector);
    }

    /**
     * Describes DoSelected(int), whose name begins with a capital letter. getMethod and findMethod
     * both compare names exactly and case-sensitively, so both lookups must keep that spelling. It
     * passes Integer.TYPE, which is the same Class object as int.class.
     */
    public MethodDescriptor DoSelected_intMethodDescriptor() {
        MethodDescriptor mdDoSelected_int = null;
        try {
        java.lang.reflect.Method doSelected_int6 = null;
        
        try {
            doSelected_int6 = getBeanClass().getMethod("DoSelected",
                new Class[] { java.lang.Integer.TYPE });
        } catch(Throwable ex) {
            handleException(ex);
            // The fallback uses the same capitalised name with a count of 1.
            doSelected_int6 = findMethod(getBeanClass(), "DoSelected", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
            
                ParameterDescriptor p1 = 
                    new ParameterDescriptor();
                p1.setName("arg1");
                p1.setDisplayName("selected");
            
                // The one-element array literal replaces the sized array created above. The result
                // is the same as storing p1 at index 0 directly.
                ParameterDescriptor[] p = { p1 };
            
                aParms = p;
            mdDoSelected_int =
                new MethodDescriptor(doSelected_int6, aParms);
                            
            
        } catch(Throwable ex) {
            handleException(ex);
            mdDoSelected_int =
                new MethodDescriptor(doSelected_int6);
        }
        } catch(Throwable exception) {
            handleException(exception);
        };
        
      
        return(mdDoSelected_int);
    }

    /**
     * Describes a two-argument equals(Vector, Vector), labelling its parameters item and item2.
     * The inherited Object.equals takes one parameter, so neither the exact lookup nor the
     * fallback count of 2 can land on it.
     */
    public MethodDescriptor equals_javautilVector_javautilVectorMethodDescriptor() {
        MethodDescriptor mdEquals_javautilVector_javautilVector = null;
    try {
        java.lang.reflect.Method equals_javautilVector_javautilVector15 = null;

        try {
                // Both slots read vectorClass. The first conditional initialises it if needed and
                // the second reuses it.
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass),((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                equals_javautilVector_javautilVector15 = getBeanClass().getMethod("equals", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            equals_javautilVector_javautilVector15 = findMethod(getBeanClass(), "equals", 2);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[2];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("item");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("item2");
                    aParms[1] = p2;
            
            mdEquals_javautilVector_javautilVector =
                new MethodDescriptor(equals_javautilVector_javautilVector15, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdEquals_javautilVector_javautilVector =
                new MethodDescriptor(equals_javautilVector_javautilVector15);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdEquals_javautilVector_javautilVector);
    }

    /**
     * Describes the no-argument fillLabelsvsFields, found by an empty signature or by a zero
     * count.
     */
    public MethodDescriptor fillLabelsvsFieldsMethodDescriptor() {
        MethodDescriptor mdFillLabelsvsFields = null;
    try {
        java.lang.reflect.Method fillLabelsvsFields16 = null;

        try {
                Class[] cParms = { };
                fillLabelsvsFields16 = getBeanClass().getMethod("fillLabelsvsFields", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            fillLabelsvsFields16 = findMethod(getBeanClass(), "fillLabelsvsFields", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdFillLabelsvsFields =
                new MethodDescriptor(fillLabelsvsFields16, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdFillLabelsvsFields =
                new MethodDescriptor(fillLabelsvsFields16);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdFillLabelsvsFields);
    }

    /**
     * Describes fillTipoRichiesta(Vector), labelling its parameter vec. A zero-argument overload
     * is described by the next factory, and the fallback count of 1 keeps this one from picking
     * it.
     */
    public MethodDescriptor fillTipoRichiesta_javautilVectorMethodDescriptor() {
        MethodDescriptor mdFillTipoRichiesta_javautilVector = null;
    try {
        java.lang.reflect.Method fillTipoRichiesta_javautilVector17 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                fillTipoRichiesta_javautilVector17 = getBeanClass().getMethod("fillTipoRichiesta", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            fillTipoRichiesta_javautilVector17 = findMethod(getBeanClass(), "fillTipoRichiesta", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("vec");
                    aParms[0] = p1;
            
            mdFillTipoRichiesta_javautilVector =
                new MethodDescriptor(fillTipoRichiesta_javautilVector17, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdFillTipoRichiesta_javautilVector =
                new MethodDescriptor(fillTipoRichiesta_javautilVector17);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdFillTipoRichiesta_javautilVector);
    }

    /**
     * Describes the zero-argument fillTipoRichiesta. An empty signature and a count of 0 ensure
     * the Vector overload is never chosen here.
     */
    public MethodDescriptor fillTipoRichiestaMethodDescriptor() {
        MethodDescriptor mdFillTipoRichiesta = null;
    try {
        java.lang.reflect.Method fillTipoRichiesta18 = null;

        try {
                Class[] cParms = { };
                fillTipoRichiesta18 = getBeanClass().getMethod("fillTipoRichiesta", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            fillTipoRichiesta18 = findMethod(getBeanClass(), "fillTipoRichiesta", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdFillTipoRichiesta =
                new MethodDescriptor(fillTipoRichiesta18, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdFillTipoRichiesta =
                new MethodDescriptor(fillTipoRichiesta18);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdFillTipoRichiesta);
    }

    /**
     * Describes findElement(Vector), labelling its parameter item, with a one-parameter fallback.
     */
    public MethodDescriptor findElement_javautilVectorMethodDescriptor() {
        MethodDescriptor mdFindElement_javautilVector = null;
    try {
        java.lang.reflect.Method findElement_javautilVector19 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                findElement_javautilVector19 = getBeanClass().getMethod("findElement", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            findElement_javautilVector19 = findMethod(getBeanClass(), "findElement", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("item");
                    aParms[0] = p1;
            
            mdFindElement_javautilVector =
                new MethodDescriptor(findElement_javautilVector19, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdFindElement_javautilVector =
                new MethodDescriptor(findElement_javautilVector19);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdFindElement_javautilVector);
    }

    /**
     * Returns the first public method of the class with the given name and
     * number of parameters, or null if there is none.
     */
    public static Method findMethod(Class cls, String methodName, int numParams) {
        // Any Throwable during the scan ends in null just as a miss does, for example a null cls
        // or a getMethods failure. Callers cannot tell the two cases apart.
        try{
            // getMethods returns only public members, inherited ones included, in no particular
            // order. When two overloads share both name and parameter count, which one is returned
            // is therefore not fixed.
            java.lang.reflect.Method[] methodList = cls.getMethods();
            for (int i=0; i<methodList.length; i++) {
                java.lang.reflect.Method currentMethod = methodList[i];
                Class[] parmTypes = currentMethod.getParameterTypes();
                // The count is tested before the name. For example, findMethod(bean,
                // "checkFilename", 0) skips checkFilename(String) because its one parameter fails
                // the count, and returns the zero-argument method.
                if (parmTypes.length == numParams) {
                    if (currentMethod.getName().equals(methodName)) {
                        // The first match wins; later methods with the same name and count are
                        // never examined.
                        return (currentMethod);
                    };
                };
            };
        } catch(Throwable exception) {
            return (null);
        };
        return(null);
    }

    /**
     * Hands the Introspector the BeanInfo of TipoRichiesta's direct superclass, so members
     * declared higher up are combined with the descriptors listed here. Any failure to reach the
     * superclass yields null, meaning no additional information.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        Class superClass = null;
        java.beans.BeanInfo superBeanInfo = null;
        try {
            // If getBeanDescriptor returned null, this chained call throws NullPointerException
            // and the catch returns null.
            superClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (java.lang.Throwable exception) {
            return null;
        }
        try {
            // Only IntrospectionException is caught here. It leaves superBeanInfo null, and the
            // method then returns null.
            superBeanInfo = Introspector.getBeanInfo(superClass);
        } catch (IntrospectionException exception) {}
        if (superBeanInfo != null) {
            // A single entry is enough: Introspector.getBeanInfo on the superclass already
            // analyses that class's own ancestors.
            BeanInfo[] result = new BeanInfo[1];
            result[0] = superBeanInfo;
            return result;
        } else {
            return null;
        }
    }

    /**
     * Public static lookup used by every factory. Unlike getBeanDescriptor, it lets the
     * NoClassDefFoundError escape, and the factories catch it. A failed load leaves the cache
     * null, so every later call tries Class.forName again.
     */
    public static Class getBeanClass() {
        Class beanClass = null;
        if ((beanClass = tipoRichiestaClass) == null) {
            try {
                // This is the same fully qualified name that getBeanDescriptor and
                // getBeanClassName use. All three literals must stay equal.
                beanClass = (tipoRichiestaClass = Class.forName("talvalix.V9TJC000.controllo.TipoRichiesta"));
            } catch (java.lang.ClassNotFoundException exception) {
                throw new java.lang.NoClassDefFoundError(exception.getMessage());
            }
        }
            
        return beanClass;
    }

    /**
     * Returns the name without loading the class, so callers that need only the name avoid
     * Class.forName.
     */
    public static String getBeanClassName() {
        return "talvalix.V9TJC000.controllo.TipoRichiesta";
    }

    /**
     * Returns an empty array, declaring that the bean has no event sets. A null return would
     * instead tell the Introspector to discover them by reflection.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            EventSetDescriptor[] aDescriptors = new EventSetDescriptor[0];

            return aDescriptors;
        } catch (Throwable exception) {
            handleException(exception);
        }
    
    // Reached only if creating the empty array threw.
    return null;
    }

    /**
     * Describes the no-argument getInput. inputPropertyDescriptor finds the same method
     * separately, by a zero count, as the property's read method.
     */
    public MethodDescriptor getInputMethodDescriptor() {
        MethodDescriptor mdGetInput_ = null;
    try {
        java.lang.reflect.Method getInput_20 = null;

        try {
                Class[] cParms = { };
                getInput_20 = getBeanClass().getMethod("getInput", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            getInput_20 = findMethod(getBeanClass(), "getInput", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdGetInput_ =
                new MethodDescriptor(getInput_20, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdGetInput_ =
                new MethodDescriptor(getInput_20);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdGetInput_);
    }

    /**
     * Calls all forty factories in a fixed order on every call. Nothing is cached, so each call
     * repeats every reflective lookup. Because each factory catches its own failures, a method
     * missing from the bean yields a null entry instead of losing the other thirty-nine.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            MethodDescriptor aDescriptors[] = 
                { actionPerformed_javaawteventActionEventMethodDescriptor(), addItemToList_javautilVectorMethodDescriptor(),addTipoRichiesta_javalangString_javalangString_javalangObjectMethodDescriptor(),checkField_javaawtTextField_intMethodDescriptor(),checkFieldsMethodDescriptor(),checkFilename_javalangStringMethodDescriptor(),checkFilenameMethodDescriptor(),convertPath_javalangStringMethodDescriptor(),doAnnullaMethodDescriptor(),doCheckField_javaawtTextField_intMethodDescriptor(),doHelpMethodDescriptor(),doOkMethodDescriptor(),doPrint_javautilVectorMethodDescriptor(),DoSelected_intMethodDescriptor(),equals_javautilVector_javautilVectorMethodDescriptor(),fillLabelsvsFieldsMethodDescriptor(),fillTipoRichiesta_javautilVectorMethodDescriptor(),fillTipoRichiestaMethodDescriptor(),findElement_javautilVectorMethodDescriptor(),getInputMethodDescriptor(),getName_javalangStringMethodDescriptor(),getStatusMessage_int_javalangStringMethodDescriptor(),getTipoRichiestaItemMethodDescriptor(),getTipoRichiestaListMethodDescriptor(),main_javalangString__MethodDescriptor(),setGui_javautilVectorMethodDescriptor(),setInput_javalangString_javalangString_javalangString_javalangStringMethodDescriptor(),setRiga_javalangString_javaawtLabelMethodDescriptor(),setTipoRichiesta_javalangString_javalangString_javalangString_javalangStringMethodDescriptor(),setTipoRichiestaItem_javalangString_javalangString_javalangObjectMethodDescriptor(),setTipoRichiestaItem_javautilVectorMethodDescriptor(),setTipoRichiestaList_javautilVectorMethodDescriptor(),setTitolo_javalangStringMethodDescriptor(),windowActivated_javaawteventWindowEventMethodDescriptor(),windowClosed_javaawteventWindowEventMethodDescriptor(),windowClosing_javaawteventWindowEventMethodDescriptor(),windowDeactivated_javaawteventWindowEventMethodDescriptor(),windowDeiconified_javaawteventWindowEventMethodDescriptor(),windowIconified_javaawteventWindowEventMethodDescriptor(),windowOpened_javaawteventWindowEventMethodDescriptor() };
            // Element order follows the initializer: alphabetical by method name, with the window
            // callbacks last.
            return aDescriptors;
        } catch (Throwable exception) {
            handleException(exception);
        }
    
    return null;
    }

    /**
     * Describes getName(String), labelling its parameter field. The fallback count of 1 excludes
     * any zero-argument getName visible on the bean class.
     */
    public MethodDescriptor getName_javalangStringMethodDescriptor() {
        MethodDescriptor mdGetName_javalangString = null;
    try {
        java.lang.reflect.Method getName_javalangString21 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                getName_javalangString21 = getBeanClass().getMethod("getName", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            getName_javalangString21 = findMethod(getBeanClass(), "getName", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("field");
                    aParms[0] = p1;
            
            mdGetName_javalangString =
                new MethodDescriptor(getName_javalangString21, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdGetName_javalangString =
                new MethodDescriptor(getName_javalangString21);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdGetName_javalangString);
    }

    /**
     * Builds the five property descriptors in the order gui, input, tipoRichiestaItem,
     * tipoRichiestaList, titolo. A factory that fails contributes a null entry. The outer catch
     * would return null only if building the array itself threw.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor aDescriptors[] = 
                { guiPropertyDescriptor(), inputPropertyDescriptor(), tipoRichiestaItemPropertyDescriptor(), tipoRichiestaListPropertyDescriptor(), titoloPropertyDescriptor() };
            return aDescriptors;
        } catch (Throwable exception) {
            handleException(exception);
        }
    
    return null;
    }

    /**
     * Describes getStatusMessage(int, String), labelling its parameters status and inputField. The
     * primitive slot comes first and uses int.class directly. The fallback needs exactly two
     * parameters.
     */
    public MethodDescriptor getStatusMessage_int_javalangStringMethodDescriptor() {
        MethodDescriptor mdGetStatusMessage_int_javalangString = null;
    try {
        java.lang.reflect.Method getStatusMessage_int_javalangString22 = null;

        try {
                Class[] cParms = { int.class,((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                getStatusMessage_int_javalangString22 = getBeanClass().getMethod("getStatusMessage", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            getStatusMessage_int_javalangString22 = findMethod(getBeanClass(), "getStatusMessage", 2);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[2];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("status");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("inputField");
                    aParms[1] = p2;
            
            mdGetStatusMessage_int_javalangString =
                new MethodDescriptor(getStatusMessage_int_javalangString22, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdGetStatusMessage_int_javalangString =
                new MethodDescriptor(getStatusMessage_int_javalangString22);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdGetStatusMessage_int_javalangString);
    }

    /**
     * Describes the no-argument getTipoRichiestaItem. The tipoRichiestaItem property descriptor
     * also uses it as its read method, found there by a zero count.
     */
    public MethodDescriptor getTipoRichiestaItemMethodDescriptor() {
        MethodDescriptor mdGetTipoRichiestaItem = null;
    try {
        java.lang.reflect.Method getTipoRichiestaItem23 = null;

        try {
                Class[] cParms = { };
                getTipoRichiestaItem23 = getBeanClass().getMethod("getTipoRichiestaItem", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            getTipoRichiestaItem23 = findMethod(getBeanClass(), "getTipoRichiestaItem", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdGetTipoRichiestaItem =
                new MethodDescriptor(getTipoRichiestaItem23, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdGetTipoRichiestaItem =
                new MethodDescriptor(getTipoRichiestaItem23);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdGetTipoRichiestaItem);
    }

    /**
     * Describes the no-argument getTipoRichiestaList, which the tipoRichiestaList property also
     * uses as its getter.
     */
    public MethodDescriptor getTipoRichiestaListMethodDescriptor() {
        MethodDescriptor mdGetTipoRichiestaList = null;
    try {
        java.lang.reflect.Method getTipoRichiestaList24 = null;

        try {
                Class[] cParms = { };
                getTipoRichiestaList24 = getBeanClass().getMethod("getTipoRichiestaList", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            getTipoRichiestaList24 = findMethod(getBeanClass(), "getTipoRichiestaList", 0);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[0];
            
            mdGetTipoRichiestaList =
                new MethodDescriptor(getTipoRichiestaList24, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdGetTipoRichiestaList =
                new MethodDescriptor(getTipoRichiestaList24);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdGetTipoRichiestaList);
    }

    /**
     * Write-only descriptor of the gui property, hidden at design time.
     */
    public PropertyDescriptor guiPropertyDescriptor() {
        // Starts as null, so if both constructors below fail, the method returns null.
        PropertyDescriptor pd = null;
        try {
        
            pd = null;

            try {
                // A null read method paired with the first public one-argument setGui found by
                // findMethod makes the property write-only. Any one-argument setGui qualifies, not
                // only setGui(Vector).
                pd = new PropertyDescriptor("gui",
                    null,
                    findMethod(getBeanClass(), "setGui", 1));
            } catch(Throwable exception) {
                handleException(exception);
                // The fallback lets PropertyDescriptor locate the accessors itself from the
                // property name by the bean naming rules. If that throws too, control jumps to the
                // outer catch, setValue is skipped and pd stays null.
                pd = new PropertyDescriptor("gui", getBeanClass());
            }
        
            // Runs for whichever constructor succeeded and stores the ivjDesignTimeProperty
            // attribute with the value false on the descriptor.
            pd.setValue("ivjDesignTimeProperty", new Boolean(false));
        } catch(Throwable exception) {
            handleException(exception);
        };
    
      
        return(pd);
    }

    /**
     * Receives every exception caught in this class and discards it. This is why failures appear
     * only as null descriptors or null returns.
     */
    private void handleException(Throwable exception) { /* No custom exception handling */ 
 }

    /**
     * Read-only descriptor of the input property, hidden at design time.
     */
    public PropertyDescriptor inputPropertyDescriptor() {
        // Starts as null; the method returns null if both constructors fail.
        PropertyDescriptor pd = null;
        try {
        
            pd = null;

            try {
                // The first public zero-argument getInput becomes the read method and the write
                // method is null, making the property read-only.
                pd = new PropertyDescriptor("input",
                    findMethod(getBeanClass(), "getInput", 0),null);
            } catch(Throwable exception) {
                handleException(exception);
                // Name-based fallback, as in guiPropertyDescriptor. If it throws, the attribute
                // below is skipped and null is returned.
                pd = new PropertyDescriptor("input", getBeanClass());
            }
        
            // Tags the descriptor with ivjDesignTimeProperty set to false, exactly as for gui and
            // titolo.
            pd.setValue("ivjDesignTimeProperty", new Boolean(false));
        } catch(Throwable exception) {
            handleException(exception);
        };
    
      
        return(pd);
    }

    /**
     * Describes the static main(String[]), labelling its parameter args. getMethod finds static
     * public methods as well, so an entry point is listed like any other method.
     */
    public MethodDescriptor main_javalangString__MethodDescriptor() {
        MethodDescriptor mdMain_javalangString_ = null;
    try {
        java.lang.reflect.Method main_javalangString_25 = null;

        try {
                // String[] needs its own cached Class, because an array type is distinct from
                // String.
                Class[] cParms = { ((stringArrayClass == null) ? (stringArrayClass = java.lang.String[].class) : stringArrayClass) };
                main_javalangString_25 = getBeanClass().getMethod("main", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            main_javalangString_25 = findMethod(getBeanClass(), "main", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("args");
                    aParms[0] = p1;
            
            mdMain_javalangString_ =
                new MethodDescriptor(main_javalangString_25, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdMain_javalangString_ =
                new MethodDescriptor(main_javalangString_25);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdMain_javalangString_);
    }

    /**
     * Describes setGui(Vector), labelling its parameter vec. guiPropertyDescriptor picks its
     * setter by a count of 1 instead, which yields this method only if it is the first
     * one-argument setGui in the getMethods array.
     */
    public MethodDescriptor setGui_javautilVectorMethodDescriptor() {
        MethodDescriptor mdSetGui_javautilVector = null;
    try {
        java.lang.reflect.Method setGui_javautilVector26 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                setGui_javautilVector26 = getBeanClass().getMethod("setGui", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setGui_javautilVector26 = findMethod(getBeanClass(), "setGui", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("vec");
                    aParms[0] = p1;
            
            mdSetGui_javautilVector =
                new MethodDescriptor(setGui_javautilVector26, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetGui_javautilVector =
                new MethodDescriptor(setGui_javautilVector26);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetGui_javautilVector);
    }

    /**
     * Describes setInput with four String parameters. Each display name repeats the programmatic
     * name, so arg1 to arg4 are all a tool shows for them.
     */
    public MethodDescriptor setInput_javalangString_javalangString_javalangString_javalangStringMethodDescriptor() {
        MethodDescriptor mdSetInput_javalangString_javalangString_javalangString_javalangString = null;
    try {
        java.lang.reflect.Method setInput_javalangString_javalangString_javalangString_javalangString27 = null;

        try {
                // All four slots read stringClass; only the first conditional can fill it, and the
                // others find it already set.
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                setInput_javalangString_javalangString_javalangString_javalangString27 = getBeanClass().getMethod("setInput", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setInput_javalangString_javalangString_javalangString_javalangString27 = findMethod(getBeanClass(), "setInput", 4);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[4];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("arg1");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("arg2");
                    aParms[1] = p2;
                    ParameterDescriptor p3 = new ParameterDescriptor();
                    p3.setName("arg3");
                        p3.setDisplayName("arg3");
                    aParms[2] = p3;
                    ParameterDescriptor p4 = new ParameterDescriptor();
                    p4.setName("arg4");
                        p4.setDisplayName("arg4");
                    aParms[3] = p4;
            
            mdSetInput_javalangString_javalangString_javalangString_javalangString =
                new MethodDescriptor(setInput_javalangString_javalangString_javalangString_javalangString27, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetInput_javalangString_javalangString_javalangString_javalangString =
                new MethodDescriptor(setInput_javalangString_javalangString_javalangString_javalangString27);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetInput_javalangString_javalangString_javalangString_javalangString);
    }

    /**
     * Describes setRiga(String, Label). The first parameter's display name is simply arg1 and the
     * second's is la. The fallback requires two parameters.
     */
    public MethodDescriptor setRiga_javalangString_javaawtLabelMethodDescriptor() {
        MethodDescriptor mdSetRiga_javalangString_javaawtLabel = null;
    try {
        java.lang.reflect.Method setRiga_javalangString_javaawtLabel28 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((labelClass == null) ? (labelClass = java.awt.Label.class) : labelClass) };
                setRiga_javalangString_javaawtLabel28 = getBeanClass().getMethod("setRiga", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setRiga_javalangString_javaawtLabel28 = findMethod(getBeanClass(), "setRiga", 2);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[2];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("arg1");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("la");
                    aParms[1] = p2;
            
            mdSetRiga_javalangString_javaawtLabel =
                new MethodDescriptor(setRiga_javalangString_javaawtLabel28, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetRiga_javalangString_javaawtLabel =
                new MethodDescriptor(setRiga_javalangString_javaawtLabel28);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetRiga_javalangString_javaawtLabel);
    }

    /**
     * Describes setTipoRichiesta with four String parameters, labelled titolo, riga1, riga2 and
     * riga3 in positional order.
     */
    public MethodDescriptor setTipoRichiesta_javalangString_javalangString_javalangString_javalangStringMethodDescriptor() {
        MethodDescriptor mdSetTipoRichiesta_javalangString_javalangString_javalangString_javalangString = null;
    try {
        java.lang.reflect.Method setTipoRichiesta_javalangString_javalangString_javalangString_javalangString29 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                setTipoRichiesta_javalangString_javalangString_javalangString_javalangString29 = getBeanClass().getMethod("setTipoRichiesta", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setTipoRichiesta_javalangString_javalangString_javalangString_javalangString29 = findMethod(getBeanClass(), "setTipoRichiesta", 4);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[4];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("titolo");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("riga1");
                    aParms[1] = p2;
                    ParameterDescriptor p3 = new ParameterDescriptor();
                    p3.setName("arg3");
                        p3.setDisplayName("riga2");
                    aParms[2] = p3;
                    ParameterDescriptor p4 = new ParameterDescriptor();
                    p4.setName("arg4");
                        p4.setDisplayName("riga3");
                    aParms[3] = p4;
            
            mdSetTipoRichiesta_javalangString_javalangString_javalangString_javalangString =
                new MethodDescriptor(setTipoRichiesta_javalangString_javalangString_javalangString_javalangString29, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetTipoRichiesta_javalangString_javalangString_javalangString_javalangString =
                new MethodDescriptor(setTipoRichiesta_javalangString_javalangString_javalangString_javalangString29);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetTipoRichiesta_javalangString_javalangString_javalangString_javalangString);
    }

    /**
     * Describes the three-argument setTipoRichiestaItem(String, String, Object), labelled desc,
     * cod and ob like addTipoRichiesta. The fallback count of 3 keeps it separate from the
     * one-argument Vector overload described next.
     */
    public MethodDescriptor setTipoRichiestaItem_javalangString_javalangString_javalangObjectMethodDescriptor() {
        MethodDescriptor mdSetTipoRichiestaItem_javalangString_javalangString_javalangObject = null;
    try {
        java.lang.reflect.Method setTipoRichiestaItem_javalangString_javalangString_javalangObject30 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass),((objectClass == null) ? (objectClass = java.lang.Object.class) : objectClass) };
                setTipoRichiestaItem_javalangString_javalangString_javalangObject30 = getBeanClass().getMethod("setTipoRichiestaItem", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setTipoRichiestaItem_javalangString_javalangString_javalangObject30 = findMethod(getBeanClass(), "setTipoRichiestaItem", 3);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[3];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("desc");
                    aParms[0] = p1;
                    ParameterDescriptor p2 = new ParameterDescriptor();
                    p2.setName("arg2");
                        p2.setDisplayName("cod");
                    aParms[1] = p2;
                    ParameterDescriptor p3 = new ParameterDescriptor();
                    p3.setName("arg3");
                        p3.setDisplayName("ob");
                    aParms[2] = p3;
            
            mdSetTipoRichiestaItem_javalangString_javalangString_javalangObject =
                new MethodDescriptor(setTipoRichiestaItem_javalangString_javalangString_javalangObject30, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetTipoRichiestaItem_javalangString_javalangString_javalangObject =
                new MethodDescriptor(setTipoRichiestaItem_javalangString_javalangString_javalangObject30);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetTipoRichiestaItem_javalangString_javalangString_javalangObject);
    }

    /**
     * Describes setTipoRichiestaItem(Vector), labelling its parameter tipoRichiestaItem. The
     * fallback count of 1 excludes the three-argument overload. The tipoRichiestaItem property
     * also finds its setter by that same count.
     */
    public MethodDescriptor setTipoRichiestaItem_javautilVectorMethodDescriptor() {
        MethodDescriptor mdSetTipoRichiestaItem_javautilVector = null;
    try {
        java.lang.reflect.Method setTipoRichiestaItem_javautilVector31 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                setTipoRichiestaItem_javautilVector31 = getBeanClass().getMethod("setTipoRichiestaItem", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setTipoRichiestaItem_javautilVector31 = findMethod(getBeanClass(), "setTipoRichiestaItem", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("tipoRichiestaItem");
                    aParms[0] = p1;
            
            mdSetTipoRichiestaItem_javautilVector =
                new MethodDescriptor(setTipoRichiestaItem_javautilVector31, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetTipoRichiestaItem_javautilVector =
                new MethodDescriptor(setTipoRichiestaItem_javautilVector31);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetTipoRichiestaItem_javautilVector);
    }

    /**
     * Describes setTipoRichiestaList(Vector), labelling its parameter tipoRichiestaList. The
     * tipoRichiestaList property finds its write method by the same name and a count of 1.
     */
    public MethodDescriptor setTipoRichiestaList_javautilVectorMethodDescriptor() {
        MethodDescriptor mdSetTipoRichiestaList_javautilVector = null;
    try {
        java.lang.reflect.Method setTipoRichiestaList_javautilVector32 = null;

        try {
                Class[] cParms = { ((vectorClass == null) ? (vectorClass = java.util.Vector.class) : vectorClass) };
                setTipoRichiestaList_javautilVector32 = getBeanClass().getMethod("setTipoRichiestaList", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setTipoRichiestaList_javautilVector32 = findMethod(getBeanClass(), "setTipoRichiestaList", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("tipoRichiestaList");
                    aParms[0] = p1;
            
            mdSetTipoRichiestaList_javautilVector =
                new MethodDescriptor(setTipoRichiestaList_javautilVector32, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetTipoRichiestaList_javautilVector =
                new MethodDescriptor(setTipoRichiestaList_javautilVector32);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetTipoRichiestaList_javautilVector);
    }

    /**
     * Describes setTitolo(String), labelling its parameter titolo. titoloPropertyDescriptor finds
     * it again, by a count of 1, as the property's only accessor.
     */
    public MethodDescriptor setTitolo_javalangStringMethodDescriptor() {
        MethodDescriptor mdSetTitolo_javalangString = null;
    try {
        java.lang.reflect.Method setTitolo_javalangString33 = null;

        try {
                Class[] cParms = { ((stringClass == null) ? (stringClass = java.lang.String.class) : stringClass) };
                setTitolo_javalangString33 = getBeanClass().getMethod("setTitolo", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            setTitolo_javalangString33 = findMethod(getBeanClass(), "setTitolo", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("titolo");
                    aParms[0] = p1;
            
            mdSetTitolo_javalangString =
                new MethodDescriptor(setTitolo_javalangString33, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdSetTitolo_javalangString =
                new MethodDescriptor(setTitolo_javalangString33);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdSetTitolo_javalangString);
    }

    /**
     * Read/write descriptor of the tipoRichiestaItem property.
     */
    public PropertyDescriptor tipoRichiestaItemPropertyDescriptor() {
        // Unlike gui, input and titolo, this property receives no ivjDesignTimeProperty attribute.
        // It therefore carries only what the constructor sets.
        PropertyDescriptor pd = null;
        try {
            try {
                // Both accessors come from findMethod. The setter count of 1 rules out the
                // three-argument setTipoRichiestaItem, so the Vector overload is the candidate. A
                // null from either lookup is passed to the constructor as is, and any exception
                // moves to the name-based fallback.
                pd = new PropertyDescriptor("tipoRichiestaItem",
                    findMethod(getBeanClass(), "getTipoRichiestaItem", 0),
                    findMethod(getBeanClass(), "setTipoRichiestaItem", 1));
            } catch(Throwable exception) {
                handleException(exception);
                // The fallback derives getTipoRichiestaItem and setTipoRichiestaItem from the
                // property name. If it throws, the outer catch leaves pd null.
                pd = new PropertyDescriptor("tipoRichiestaItem", getBeanClass());
            }
        } catch(Throwable exception) {
            handleException(exception);
        };
    
      
        return(pd);
    }

    /**
     * Read/write descriptor of the tipoRichiestaList property.
     */
    public PropertyDescriptor tipoRichiestaListPropertyDescriptor() {
        // Starts as null; both catches leave it that way when every constructor fails.
        PropertyDescriptor pd = null;
        try {
            try {
                // The getter is the first public zero-argument getTipoRichiestaList and the setter
                // the first public one-argument setTipoRichiestaList, giving a read/write
                // property.
                pd = new PropertyDescriptor("tipoRichiestaList",
                    findMethod(getBeanClass(), "getTipoRichiestaList", 0),
                    findMethod(getBeanClass(), "setTipoRichiestaList", 1));
            } catch(Throwable exception) {
                handleException(exception);
                // Name-based fallback. If it throws, the method returns null, and
                // getPropertyDescriptors places that null at the fourth position.
                pd = new PropertyDescriptor("tipoRichiestaList", getBeanClass());
            }
        } catch(Throwable exception) {
            handleException(exception);
        };
    
      
        return(pd);
    }

    /**
     * Write-only descriptor of the titolo property, hidden at design time.
     */
    public PropertyDescriptor titoloPropertyDescriptor() {
        PropertyDescriptor pd = null;
        try {
        
            pd = null;

            try {
                // A null read method with the first one-argument setTitolo makes titolo
                // write-only, mirroring gui.
                pd = new PropertyDescriptor("titolo",
                    null,
                    findMethod(getBeanClass(), "setTitolo", 1));
            } catch(Throwable exception) {
                handleException(exception);
                // The fallback follows the bean naming rules for titolo. If it throws, setValue is
                // skipped and null is returned.
                pd = new PropertyDescriptor("titolo", getBeanClass());
            }
        
            // Applied after either constructor, storing ivjDesignTimeProperty as false on the
            // descriptor.
            pd.setValue("ivjDesignTimeProperty", new Boolean(false));
        } catch(Throwable exception) {
            handleException(exception);
        };
    
      
        return(pd);
    }

    /**
     * Describes windowActivated(WindowEvent), labelling its parameter e. This is the first of
     * seven window-callback factories. They differ only in the method name, and all share the
     * cached windowEventClass.
     */
    public MethodDescriptor windowActivated_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowActivated_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowActivated_javaawteventWindowEvent34 = null;

        try {
                // The first of the seven window factories to run fills windowEventClass, and the
                // rest reuse it.
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowActivated_javaawteventWindowEvent34 = getBeanClass().getMethod("windowActivated", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowActivated_javaawteventWindowEvent34 = findMethod(getBeanClass(), "windowActivated", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowActivated_javaawteventWindowEvent =
                new MethodDescriptor(windowActivated_javaawteventWindowEvent34, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowActivated_javaawteventWindowEvent =
                new MethodDescriptor(windowActivated_javaawteventWindowEvent34);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowActivated_javaawteventWindowEvent);
    }

    /**
     * Describes windowClosed(WindowEvent), parameter e, with a one-parameter fallback by name.
     */
    public MethodDescriptor windowClosed_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowClosed_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowClosed_javaawteventWindowEvent35 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowClosed_javaawteventWindowEvent35 = getBeanClass().getMethod("windowClosed", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowClosed_javaawteventWindowEvent35 = findMethod(getBeanClass(), "windowClosed", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowClosed_javaawteventWindowEvent =
                new MethodDescriptor(windowClosed_javaawteventWindowEvent35, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowClosed_javaawteventWindowEvent =
                new MethodDescriptor(windowClosed_javaawteventWindowEvent35);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowClosed_javaawteventWindowEvent);
    }

    /**
     * Describes windowClosing(WindowEvent), parameter e. The exact lookup and the fallback differ
     * from windowClosed's only in the name string.
     */
    public MethodDescriptor windowClosing_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowClosing_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowClosing_javaawteventWindowEvent36 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowClosing_javaawteventWindowEvent36 = getBeanClass().getMethod("windowClosing", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowClosing_javaawteventWindowEvent36 = findMethod(getBeanClass(), "windowClosing", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowClosing_javaawteventWindowEvent =
                new MethodDescriptor(windowClosing_javaawteventWindowEvent36, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowClosing_javaawteventWindowEvent =
                new MethodDescriptor(windowClosing_javaawteventWindowEvent36);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowClosing_javaawteventWindowEvent);
    }

    /**
     * Describes windowDeactivated(WindowEvent), parameter e, found by the exact WindowEvent
     * signature or by a count of 1.
     */
    public MethodDescriptor windowDeactivated_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowDeactivated_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowDeactivated_javaawteventWindowEvent37 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowDeactivated_javaawteventWindowEvent37 = getBeanClass().getMethod("windowDeactivated", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowDeactivated_javaawteventWindowEvent37 = findMethod(getBeanClass(), "windowDeactivated", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowDeactivated_javaawteventWindowEvent =
                new MethodDescriptor(windowDeactivated_javaawteventWindowEvent37, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowDeactivated_javaawteventWindowEvent =
                new MethodDescriptor(windowDeactivated_javaawteventWindowEvent37);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowDeactivated_javaawteventWindowEvent);
    }

    /**
     * Describes windowDeiconified(WindowEvent), parameter e. The name must match exactly, since
     * findMethod compares names with equals.
     */
    public MethodDescriptor windowDeiconified_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowDeiconified_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowDeiconified_javaawteventWindowEvent38 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowDeiconified_javaawteventWindowEvent38 = getBeanClass().getMethod("windowDeiconified", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowDeiconified_javaawteventWindowEvent38 = findMethod(getBeanClass(), "windowDeiconified", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowDeiconified_javaawteventWindowEvent =
                new MethodDescriptor(windowDeiconified_javaawteventWindowEvent38, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowDeiconified_javaawteventWindowEvent =
                new MethodDescriptor(windowDeiconified_javaawteventWindowEvent38);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowDeiconified_javaawteventWindowEvent);
    }

    /**
     * Describes windowIconified(WindowEvent), parameter e, following the same lookup, fallback and
     * retry stages.
     */
    public MethodDescriptor windowIconified_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowIconified_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowIconified_javaawteventWindowEvent39 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowIconified_javaawteventWindowEvent39 = getBeanClass().getMethod("windowIconified", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowIconified_javaawteventWindowEvent39 = findMethod(getBeanClass(), "windowIconified", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowIconified_javaawteventWindowEvent =
                new MethodDescriptor(windowIconified_javaawteventWindowEvent39, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowIconified_javaawteventWindowEvent =
                new MethodDescriptor(windowIconified_javaawteventWindowEvent39);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    return(mdWindowIconified_javaawteventWindowEvent);
    }

    /**
     * Describes windowOpened(WindowEvent), parameter e. This is the last of the seven and the
     * final entry in getMethodDescriptors.
     */
    public MethodDescriptor windowOpened_javaawteventWindowEventMethodDescriptor() {
        MethodDescriptor mdWindowOpened_javaawteventWindowEvent = null;
    try {
        java.lang.reflect.Method windowOpened_javaawteventWindowEvent40 = null;

        try {
                Class[] cParms = { ((windowEventClass == null) ? (windowEventClass = java.awt.event.WindowEvent.class) : windowEventClass) };
                windowOpened_javaawteventWindowEvent40 = getBeanClass().getMethod("windowOpened", cParms);
        } catch(Throwable exception) {
            handleException(exception);
            windowOpened_javaawteventWindowEvent40 = findMethod(getBeanClass(), "windowOpened", 1);
        }
        
        try {
            ParameterDescriptor[] aParms = new ParameterDescriptor[1];
                ParameterDescriptor p1 = new ParameterDescriptor();
                    p1.setName("arg1");
                        p1.setDisplayName("e");
                    aParms[0] = p1;
            
            mdWindowOpened_javaawteventWindowEvent =
                new MethodDescriptor(windowOpened_javaawteventWindowEvent40, aParms);
            
        } catch(Throwable ex) {
            handleException(ex);
            mdWindowOpened_javaawteventWindowEvent =
                new MethodDescriptor(windowOpened_javaawteventWindowEvent40);
        }
    } catch(Throwable exception) {
        handleException(exception);
    };
    
  
    // Null if both lookups and both constructions failed, as with every factory above.
    return(mdWindowOpened_javaawteventWindowEvent);
    }
}

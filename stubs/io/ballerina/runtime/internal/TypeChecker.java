// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decides whether a value belongs to a type, casts, converts numbers and compares values.
 * Containers are checked by their members, objects by their type or structure, errors by type ids.
 */
public class TypeChecker {
    /**
     * Answers type tests, subtype questions, number conversions and deep equality by recursing
     * through unions, finite types and containers, with a per-thread set of object type pairs
     * under comparison so that recursive object types end.
     */
    private static final ThreadLocal<Set<List<BObjectType>>> COMPARING = ThreadLocal.withInitial(HashSet::new);

    private TypeChecker() {
    }

    public static Object checkCast(Object value, Type targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("TypeCastError: incompatible types: '"
                + getType(value) + "' cannot be cast to '" + targetType + "'"));
    }

    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        } else if (value instanceof Long) {
            return PredefinedTypes.TYPE_INT;
        } else if (value instanceof Integer) {
            return PredefinedTypes.TYPE_BYTE;
        } else if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        } else if (value instanceof BigDecimal) {
            return PredefinedTypes.TYPE_DECIMAL;
        } else if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        } else if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        } else if (value instanceof BRefValue) {
            return ((BRefValue) value).getType();
        }
        return PredefinedTypes.TYPE_HANDLE;
    }

    /**
     * The type a reference, intersection or parameterized type stands for.
     */
    public static Type getImpliedType(Type type) {
        while (true) {
            if (type instanceof BTypeReferenceType) {
                type = ((BTypeReferenceType) type).getReferredType();
            } else if (type instanceof BIntersectionType) {
                type = ((BIntersectionType) type).getEffectiveType();
            } else if (type instanceof BParameterizedType) {
                type = ((BParameterizedType) type).getParamValueType();
            } else {
                return type;
            }
        }
    }

    public static boolean checkIsType(Object value, Type type) {
        type = getImpliedType(type);
        if (type == null) {
            return true;
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            for (Object member : ((BFiniteType) type).valueSpace) {
                if (isEqual(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BSimpleType) {
            return isSimpleTypeMember(value, type.getName());
        }
        if (type instanceof BArrayType) {
            if (!(value instanceof BArray)) {
                return false;
            }
            Type elementType = ((BArrayType) type).getElementType();
            Type valueElementType = ((BArrayType) ((BArray) value).getType()).getElementType();
            if (valueElementType != null && isSubType(valueElementType, elementType)) {
                return true;
            }
            // A list whose own element type does not already fit is accepted when each member
            // fits, so a json[] holding only ints passes as int[] here, unlike the language, where
            // a mutable list is tested by its inherent type and fails.
            for (Object member : ((BArray) value).getValues()) {
                if (!checkIsType(member, elementType)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BMapType) {
            if (!(value instanceof BMap)) {
                return false;
            }
            // Maps are tested by their members alone, never by the map's own type, unlike the
            // language, which tests a mutable map by its inherent type.
            for (Object member : ((BMap<?, ?>) value).values()) {
                if (!checkIsType(member, ((BMapType) type).getConstrainedType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BRecordType) {
            return value instanceof BMap && isRecordMember((BMap<?, ?>) value, (BRecordType) type);
        }
        if (type instanceof BObjectType) {
            return value instanceof BObject && isObjectMember((BObjectType) getImpliedType(((BObject) value).getType()),
                    (BObjectType) type);
        }
        if (type instanceof BErrorType) {
            return value instanceof BError && isErrorMember((BError) value, (BErrorType) type);
        }
        if (type instanceof BStreamType) {
            return value instanceof StreamValue && isSubType(((StreamValue) value).getType(), type);
        }
        if (type instanceof BTableType || type instanceof BXmlType || type instanceof BTypedescType
                || type instanceof BFunctionType) {
            return value instanceof BRefValue && isSubType(((BRefValue) value).getType(), type);
        }
        return false;
    }

    private static boolean isSimpleTypeMember(Object value, String name) {
        switch (name) {
            case "()":
                return value == null;
            case "int":
                return value instanceof Long || value instanceof Integer;
            case "byte":
                return value instanceof Integer
                        || value instanceof Long && (Long) value >= 0 && (Long) value <= 255;
            case "float":
                return value instanceof Double;
            case "decimal":
                return value instanceof BigDecimal;
            case "string":
                return value instanceof BString;
            case "boolean":
                return value instanceof Boolean;
            case "error":
                return value instanceof BError;
            case "handle":
                return value instanceof HandleValue;
            case "any":
                return !(value instanceof BError);
            case "anydata":
                return isAnydata(value, false);
            case "json":
                return isAnydata(value, true);
            case "readonly":
                return value == null || !(value instanceof BRefValue) || ((BRefValue) value).isFrozen()
                        || value instanceof BError || value instanceof TypedescValue || value instanceof FPValue;
            default:
                return false;
        }
    }

    private static boolean isAnydata(Object value, boolean json) {
        if (value == null || value instanceof Long || value instanceof Integer || value instanceof Double
                || value instanceof BigDecimal || value instanceof BString || value instanceof Boolean) {
            return true;
        }
        if (value instanceof BArray) {
            for (Object member : ((BArray) value).getValues()) {
                if (!isAnydata(member, json)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof BMap) {
            for (Map.Entry<?, ?> entry : ((BMap<?, ?>) value).entrySet()) {
                if (!isAnydata(entry.getValue(), json)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof XmlValue) {
            return !json;
        }
        return !json && value instanceof BRefValue && ((BRefValue) value).getType() instanceof BTableType;
    }

    private static boolean isRecordMember(BMap<?, ?> value, BRecordType type) {
        if (value.getType() == type) {
            return true;
        }
        for (BField field : type.getFields().values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            if (value.containsKey(key) && value.get(key) != null || value.containsKey(key) && field.isRequired()) {
                if (!checkIsType(value.get(key), field.getFieldType())) {
                    return false;
                }
            } else if (field.isRequired() && !value.containsKey(key)) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            if (type.getFields().containsKey(String.valueOf(entry.getKey()))) {
                continue;
            }
            if (type.restFieldType == null || !checkIsType(entry.getValue(), type.restFieldType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isObjectMember(BObjectType valueType, BObjectType type) {
        if (valueType == type) {
            return true;
        }
        // A pair already being compared further up is taken to match, so recursive types end.
        List<BObjectType> pair = List.of(valueType, type);
        if (!COMPARING.get().add(pair)) {
            return true;
        }
        try {
            return isStructuralMember(valueType, type);
        } finally {
            COMPARING.get().remove(pair);
        }
    }

    private static boolean isStructuralMember(BObjectType valueType, BObjectType type) {
        if (type.getTypeIdSet() != null
                && (valueType.getTypeIdSet() == null || !valueType.getTypeIdSet().containsAll(type.getTypeIdSet()))) {
            return false;
        }
        // Only field names are compared here, not their types, unlike the language, which also
        // requires each field's type to match.
        for (String field : type.getFields().keySet()) {
            if (!valueType.getFields().containsKey(field)) {
                return false;
            }
        }
        for (BMethodType method : type.getMethods()) {
            boolean found = false;
            for (BMethodType valueMethod : valueType.getMethods()) {
                found |= valueMethod.getName().equals(method.getName()) && isSubType(valueMethod.type, method.type);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * A function type is a subtype of another that takes the same parameters, each of a type its own
     * accepts, and returns a subtype of its return type.
     */
    private static boolean isFunctionSubType(BFunctionType source, BFunctionType target) {
        Parameter[] sourceParameters = source.getParameters();
        Parameter[] targetParameters = target.getParameters();
        if (sourceParameters.length != targetParameters.length) {
            return false;
        }
        for (int i = 0; i < sourceParameters.length; i++) {
            if (!isSubType(targetParameters[i].type, sourceParameters[i].type)) {
                return false;
            }
        }
        return isSubType(source.getReturnType(), target.getReturnType());
    }

    private static boolean isErrorMember(BError value, BErrorType type) {
        Type valueType = getImpliedType(value.getType());
        if (valueType == type) {
            return true;
        }
        if (type.getTypeIdSet() != null && !(valueType instanceof BErrorType && isSubType(valueType, type))) {
            return false;
        }
        return type.getDetailType() == null || checkIsType(value.getDetails(), type.getDetailType());
    }

    /**
     * Whether every value of the first type belongs to the second.
     */
    public static boolean isSubType(Type source, Type target) {
        source = getImpliedType(source);
        target = getImpliedType(target);
        if (source == target || target == null) {
            return true;
        }
        if (source == null) {
            return false;
        }
        if (source instanceof BUnionType) {
            for (Type member : ((BUnionType) source).getMemberTypes()) {
                if (!isSubType(member, target)) {
                    return false;
                }
            }
            return true;
        }
        if (source instanceof BFiniteType) {
            for (Object member : ((BFiniteType) source).valueSpace) {
                if (!checkIsType(member, target)) {
                    return false;
                }
            }
            return true;
        }
        if (target instanceof BUnionType) {
            for (Type member : ((BUnionType) target).getMemberTypes()) {
                if (isSubType(source, member)) {
                    return true;
                }
            }
            return false;
        }
        if (target instanceof BSimpleType) {
            switch (target.getName()) {
                case "any":
                    return !(source instanceof BErrorType) && !source.getName().equals("error");
                case "anydata":
                case "json":
                    return source instanceof BSimpleType ? isSimpleTypeMember(defaultOf(source), target.getName())
                            : source instanceof BArrayType && isSubType(((BArrayType) source).getElementType(), target)
                            || source instanceof BMapType
                            && isSubType(((BMapType) source).getConstrainedType(), target)
                            || source instanceof BRecordType || target.getName().equals("anydata")
                            && (source instanceof BXmlType || source instanceof BTableType);
                case "int":
                    return source.getName().equals("int") || source.getName().equals("byte");
                default:
                    return source instanceof BSimpleType && source.getName().equals(target.getName());
            }
        }
        if (source instanceof BArrayType && target instanceof BArrayType) {
            return isSubType(((BArrayType) source).getElementType(), ((BArrayType) target).getElementType());
        }
        if (source instanceof BMapType && target instanceof BMapType) {
            return isSubType(((BMapType) source).getConstrainedType(), ((BMapType) target).getConstrainedType());
        }
        if (source instanceof BRecordType && target instanceof BMapType) {
            for (BField field : ((BRecordType) source).getFields().values()) {
                if (!isSubType(field.type, ((BMapType) target).getConstrainedType())) {
                    return false;
                }
            }
            return ((BRecordType) source).restFieldType == null
                    || isSubType(((BRecordType) source).restFieldType, ((BMapType) target).getConstrainedType());
        }
        if (source instanceof BStreamType && target instanceof BStreamType) {
            return isSubType(((BStreamType) source).getConstrainedType(), ((BStreamType) target).getConstrainedType())
                    && isSubType(((BStreamType) source).getCompletionType(),
                    ((BStreamType) target).getCompletionType());
        }
        if (source instanceof BTableType && target instanceof BTableType) {
            return isSubType(((BTableType) source).getConstrainedType(), ((BTableType) target).getConstrainedType());
        }
        if (source instanceof BTypedescType && target instanceof BTypedescType) {
            return isSubType(((BTypedescType) source).getConstraint(), ((BTypedescType) target).getConstraint());
        }
        if (source instanceof BObjectType && target instanceof BObjectType) {
            return isObjectMember((BObjectType) source, (BObjectType) target);
        }
        if (source instanceof BErrorType && target instanceof BErrorType) {
            // Error types are compared by type ids alone and their detail types are ignored,
            // unlike the language, where an error type is a subtype only when its detail type is
            // one too.
            return ((BErrorType) target).getTypeIdSet() == null || ((BErrorType) source).getTypeIdSet() != null
                    && ((BErrorType) source).getTypeIdSet().containsAll(((BErrorType) target).getTypeIdSet());
        }
        if (source instanceof BRecordType && target instanceof BRecordType) {
            // Only the target's fields are checked, and rest field types are not compared, so an
            // open record passes as a subtype of a closed one here, unlike the language.
            for (BField field : ((BRecordType) target).getFields().values()) {
                BField sourceField = ((BRecordType) source).getFields().get(field.getFieldName());
                if (sourceField == null ? field.isRequired() : !isSubType(sourceField.type, field.type)) {
                    return false;
                }
            }
            return true;
        }
        if (source instanceof BFunctionType && target instanceof BFunctionType) {
            return isFunctionSubType((BFunctionType) source, (BFunctionType) target);
        }
        // Any xml type counts as a subtype of any other, whatever items each allows, unlike the
        // language, where xml:Text is not a subtype of xml:Element.
        return source instanceof BXmlType && target instanceof BXmlType;
    }

    private static Object defaultOf(Type simpleType) {
        switch (simpleType.getName()) {
            case "int":
                return 0L;
            case "byte":
                return 0;
            case "float":
                return 0.0;
            case "decimal":
                return BigDecimal.ZERO;
            case "string":
                return StringUtils.fromString("");
            case "boolean":
                return false;
            case "()":
                return null;
            default:
                return new HandleValue(null);
        }
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            // A float is rounded with Math.round, halves upward and NaN to zero, unlike the
            // language, which rounds halves to even and panics on NaN, infinities and values
            // outside the int range.
            return value instanceof Double ? Math.round((Double) value) : ((Number) value).longValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw new ErrorValue(StringUtils.fromString("NumberConversionError: '" + getType(value)
                + "' cannot be converted to 'int'"));
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1.0 : 0.0;
        }
        throw new ErrorValue(StringUtils.fromString("NumberConversionError: '" + getType(value)
                + "' cannot be converted to 'float'"));
    }

    /**
     * Deep equality: simple values by value, lists member by member, maps entry by entry.
     */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean aInt = a instanceof Long || a instanceof Integer;
            boolean bInt = b instanceof Long || b instanceof Integer;
            if (aInt && bInt) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            // Decimals compare with BigDecimal.equals, which also weighs scale, so 1.0 and 1.00
            // differ here, unlike the language's ==, which compares decimals by numeric value.
            return a.getClass() == b.getClass() && a.equals(b);
        }
        if (a instanceof BArray && b instanceof BArray) {
            Object[] x = ((BArray) a).getValues();
            Object[] y = ((BArray) b).getValues();
            if (x.length != y.length) {
                return false;
            }
            for (int i = 0; i < x.length; i++) {
                if (!isEqual(x[i], y[i])) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof BMap && b instanceof BMap) {
            BMap<?, ?> x = (BMap<?, ?>) a;
            BMap<?, ?> y = (BMap<?, ?>) b;
            if (x.size() != y.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : x.entrySet()) {
                if (!y.containsKey(entry.getKey()) || !isEqual(entry.getValue(), y.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /**
     * A value's text as a member of a list or map: strings quoted, nil as null.
     */
    public static String toBalString(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof BString) {
            return "\"" + ((BString) value).getValue() + "\"";
        }
        return StringUtils.getStringValue(value);
    }
}

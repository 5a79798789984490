/*
 * Creates a shared function type with no parameters and a ByteOrder result, named for the bOrder
 * entry of WritableDataChannel's init; ByteOrder.get() runs during this class's static setup.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ByteOrder;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableDataChannelCtorBOrderType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, ByteOrder.get(), (long) 0x20, "$WritableDataChannel_WritableDataChannel_init_bOrder");
    }
}

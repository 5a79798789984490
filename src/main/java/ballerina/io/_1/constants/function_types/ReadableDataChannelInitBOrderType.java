/*
 * Same signature as ReadableDataChannelCtorBOrderType, a no-argument function type returning
 * ByteOrder, but registered under the $init$ name; built once on class load.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ByteOrder;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableDataChannelInitBOrderType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, ByteOrder.get(), (long) 0x20, "$ReadableDataChannel_$init$_bOrder");
    }
}

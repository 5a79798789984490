/*
 * Builds and hands out the single runtime object type for a writable text-record channel: three
 * fields, a generated $init$ and a user init, and the write and close methods. The type object
 * exists from class load, but get fills in its members lazily under the global type-initializing
 * lock, and loadAnnotations marks it finished once annotation data is applied. Callers should go
 * through get rather than read objectType directly, because until get has run the type has no
 * fields or methods.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Represents an object to write text records into a data source.
 */
public class WritableTextRecordChannel {
   private static volatile boolean initialized;
   private static volatile boolean initializing;

   private WritableTextRecordChannel() {}

   /**
    * Runs through the callback registered with TypeInitializer.loadTypeAnnotations; setting
    * initialized before clearing initializing leaves no moment where both read false and another
    * caller starts a rebuild.
    */
   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationData, objectType);
      initialized = true;
      initializing = false;
   }

   public static final BObjectType objectType = new BObjectType("WritableTextRecordChannel", IoModule.module, 268435457L);

   /**
    * Three paths: a finished type is returned at once; a call on the thread already building it
    * gets the half-built type; any other caller takes the lock and rechecks initialized, so only
    * one thread builds while the others wait.
    */
   public static BObjectType get() {
      if (initialized) {
         return objectType;
      } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         return objectType;
      } else {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            if (!initialized) {
               initializing = true;
               BObjectType objType = objectType;
               LinkedHashMap fields = new LinkedHashMap();
               addFields(fields);
               objType.setFields(fields);
               // The generated $init$ and init share one signature: characterChannel is required,
               // while fs, rs and fmt are flagged true and name a default function, so callers may
               // omit them. Only the final flag argument differs between the two. fmt is a
               // parameter only, not one of the fields.
               objType.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[]{new Parameter("characterChannel", false, null, WritableCharacterChannel.get()), new Parameter("fs", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_fs", PredefinedTypes.TYPE_STRING), new Parameter("rs", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_rs", PredefinedTypes.TYPE_STRING), new Parameter("fmt", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt", PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               objType.setInitMethod(new BMethodType("init", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[]{new Parameter("characterChannel", false, null, WritableCharacterChannel.get()), new Parameter("fs", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_fs", PredefinedTypes.TYPE_STRING), new Parameter("rs", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_rs", PredefinedTypes.TYPE_STRING), new Parameter("fmt", true, "$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt", PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
               // The length must equal the number of slots the populate method fills; adding a
               // method there without growing this array throws ArrayIndexOutOfBoundsException.
               BMethodType[] methods = new BMethodType[2];
               $populateWritableTextRecordChannel$attachedFunctions0(methods);
               objType.setMethods(methods);
               TypeInitializer.loadTypeAnnotations(WritableTextRecordChannel::loadAnnotations);
            }
         } finally {
            // Released in finally so that an exception from any builder call, such as
            // WritableCharacterChannel.get, cannot leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return objectType;
      }
   }

   private static void addFields(LinkedHashMap fields) {
      fields.put("characterChannel", new BField(WritableCharacterChannel.get(), "characterChannel", 274877907968L));
      fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 274877907968L));
      fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 274877907968L));
   }

   public static void $populateWritableTextRecordChannel$attachedFunctions0(BMethodType[] attachedFunctionsHolder) {
      // write takes one string array, textRecord, and returns the io error-or-nil union; close
      // takes no parameters and returns the same union.
      attachedFunctionsHolder[0] = new BMethodType("write", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[]{new Parameter("textRecord", false, null, StringArrayType.type)}, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
      attachedFunctionsHolder[1] = new BMethodType("close", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
   }
}

package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's Class-to-KClass mapping (JvmClassMappingKt.getKotlinClass) under the name PotableDatabase_Impl calls. */
public final class ClassRefs {
   private ClassRefs() {
   }

   public static KClass of(Class type) {
      return JvmClassMappingKt.getKotlinClass(type);
   }
}

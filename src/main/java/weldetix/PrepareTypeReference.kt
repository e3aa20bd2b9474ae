/*
 * Function reference bound to a KotlinTypePreparator. Its owner, name and JVM signature describe
 * prepareType for reflection, and invoke calls that method on the bound receiver.
 */
package weldetix

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

class PrepareTypeReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function1<KotlinTypeMarker, UnwrappedType> {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(KotlinTypePreparator::class.java)
    override val name: String
        get() = "prepareType"
    override fun getSignature() = "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"
    /**
     * The bound receiver must be a KotlinTypePreparator, otherwise this cast throws.
     */
    override fun invoke(p1: KotlinTypeMarker): UnwrappedType = (receiver as KotlinTypePreparator).prepareType(p1)
}

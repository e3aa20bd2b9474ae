/*
 * Adapts an upstream flow for one of four collection variants chosen by kind. collect wraps the
 * downstream collector in a SuspendingHandler, tagged 1 to 4, together with the stored source, and
 * hands that wrapper to the upstream flow. The three fields are set once in the constructor and
 * must agree with each other.
 */
package app.resources2;

import Ia.Flow3;
import Ia.FlowCollector;
import Ia.MutableLocationFlow;
import Ia.EventChannel;
import Ia.SuspendingHandler;
import P7.ChannelSource;
import Q7.AlertRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowSource implements Flow3 {
    // Selects which collection variant this instance performs.
    public final int kind;
    public final Flow3 upstream;
    public final Object source;

    public FlowSource(Flow3 flow3, Object obj, int i) {
        this.kind = i;
        this.upstream = flow3;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 needs a RemoteConfigHolder source and a MutableLocationFlow upstream. Kind 1
        // needs a ChannelSource source, kind 2 an AlertRepository source, and any other kind a
        // String[] source with an EventChannel upstream. A mismatch throws ClassCastException
        // here.
        switch (this.kind) {
            case 0:
                SuspendingHandler suspendingHandler = new SuspendingHandler(1, flowCollector, (RemoteConfigHolder) this.source);
                ((MutableLocationFlow) this.upstream).collect(suspendingHandler, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                SuspendingHandler suspendingHandler2 = new SuspendingHandler(2, flowCollector, (ChannelSource) this.source);
                Object collect = this.upstream.collect(suspendingHandler2, continuation);
                // The upstream's suspension marker is passed on so that the caller suspends. Any
                // other result means collection finished, and it becomes Unit.INSTANCE.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 2:
                SuspendingHandler suspendingHandler3 = new SuspendingHandler(3, flowCollector, (AlertRepository) this.source);
                Object collect2 = this.upstream.collect(suspendingHandler3, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            default:
                SuspendingHandler suspendingHandler4 = new SuspendingHandler(4, flowCollector, (String[]) this.source);
                ((EventChannel) this.upstream).collect(suspendingHandler4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}

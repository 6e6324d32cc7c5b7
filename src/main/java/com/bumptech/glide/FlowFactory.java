package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The project's name for kotlinx.coroutines.flow's flowOn (it has nothing to do with Glide).
 */
public final class FlowFactory {

    private FlowFactory() {
    }

    /**
     * flow.flowOn(context)
     */
    public static <T> Flow<T> flowOn(Flow<T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}

package n.c;

/** Shrunk name of Reactive Streams' Subscription. */
public interface c extends org.reactivestreams.Subscription {
}

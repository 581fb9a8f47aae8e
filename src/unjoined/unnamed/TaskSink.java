package unnamed;

public interface TaskSink {
   void apply(LayoutTreeNode node, long position, HitResultList results, int type, boolean inLayer);

   boolean accepts(UiNode node);

   int getPriority();

   /**
    * By default every node is enabled; override to exclude some.
    */
   default boolean isEnabled(UiNode node) {
      return true;
   }

   boolean tryConsume(HitResultList results, LayoutTreeNode node);

   boolean shouldVisit(LayoutTreeNode node);
}

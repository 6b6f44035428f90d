package unnamed;

/**
 * The view model's import coordinator (its constructor takes one); the jobs it would coordinate run in the view
 * model's scope, so it holds nothing yet.
 */
public final class ImportCoordinator {
}

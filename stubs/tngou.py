# Stand-in for tngou.net's cook API and picture host (offline): a proxy on 127.0.0.1:8765 answering
# from the files beside it while it runs the command it is given.
import json, os, subprocess, sys, threading
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
RECIPES = json.load(open(HERE + '/recipes.json', encoding='utf-8'))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        found = [dict(r, status=True) for r in RECIPES if [str(r['id'])] == parse_qs(url.query).get('id')]
        body = {'/api/cook/list': {'status': True, 'total': len(RECIPES), 'tngou': RECIPES},
                '/api/cook/show': (found or [{'status': False, 'msg': 'no such recipe'}])[0]}.get(url.path)
        picture = HERE + '/' + os.path.basename(url.path)
        if body is None and not os.path.isfile(picture):
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode() if body else open(picture, 'rb').read())


server = HTTPServer(('127.0.0.1', 8765), Handler)
threading.Thread(target=server.serve_forever, daemon=True).start()
sys.exit(subprocess.call(sys.argv[1:]))
